// Stand-in for the MQTT broker library behind mqtt.broker (not served here): an MQTT 3/5 broker on
// the given port, its work handed to HiveMQ Community Edition in embedded mode; each connecting
// client is checked by [authentication].
package mqtt.broker

import com.hivemq.embedded.EmbeddedExtension
import com.hivemq.embedded.EmbeddedHiveMQ
import com.hivemq.extension.sdk.api.ExtensionMain
import com.hivemq.extension.sdk.api.auth.SimpleAuthenticator
import com.hivemq.extension.sdk.api.parameter.ExtensionStartInput
import com.hivemq.extension.sdk.api.parameter.ExtensionStartOutput
import com.hivemq.extension.sdk.api.parameter.ExtensionStopInput
import com.hivemq.extension.sdk.api.parameter.ExtensionStopOutput
import com.hivemq.extension.sdk.api.services.Services
import java.nio.file.Files
import kotlinx.coroutines.awaitCancellation
import mqtt.broker.interfaces.Authentication

/**
 * Only port, host and an authentication check are taken here, while the library's Broker also
 * accepts settings such as TLS and an authorization check, which this stub cannot be given.
 */
class Broker(
    val port: Int = 1883,
    val host: String = "127.0.0.1",
    val authentication: Authentication? = null,
) {
    /** Serves until the calling coroutine is cancelled. */
    suspend fun listen() {
        val folder = Files.createTempDirectory("broker")
        // HiveMQ looks for its home beside its jar, which a class loader may not tell.
        System.setProperty("hivemq.home", folder.toString())
        Files.writeString(
            folder.resolve("config.xml"),
            "<hivemq><listeners><tcp-listener><port>$port</port><bind-address>$host</bind-address></tcp-listener></listeners>" +
                "<persistence><mode>in-memory</mode></persistence>" +
                "<anonymous-usage-statistics><enabled>false</enabled></anonymous-usage-statistics></hivemq>"
        )
        val builder = EmbeddedHiveMQ.builder().withConfigurationFolder(folder)
            .withDataFolder(Files.createDirectories(folder.resolve("data")))
            .withExtensionsFolder(Files.createDirectories(folder.resolve("extensions")))
        authentication?.let { auth ->
            builder.withEmbeddedExtension(
                EmbeddedExtension.builder().withId("authentication").withName("authentication").withVersion("1")
                    .withExtensionMain(AuthenticationMain(auth)).build()
            )
        }
        val hiveMQ = builder.build()
        hiveMQ.start().join()
        try {
            awaitCancellation()
        } finally {
            hiveMQ.close()
        }
    }

    private class AuthenticationMain(val auth: Authentication) : ExtensionMain {
        override fun extensionStart(input: ExtensionStartInput, output: ExtensionStartOutput) {
            Services.securityRegistry().setAuthenticatorProvider {
                SimpleAuthenticator { connect, result ->
                    val packet = connect.connectPacket
                    val password = packet.password.map { buffer -> ByteArray(buffer.remaining()).also { buffer.get(it) } }
                    if (auth.authenticate(packet.clientId, packet.userName.orElse(null), password.orElse(null)?.toUByteArray())) {
                        result.authenticateSuccessfully()
                    } else {
                        result.failAuthentication()
                    }
                }
            }
        }

        override fun extensionStop(input: ExtensionStopInput, output: ExtensionStopOutput) {}
    }
}
