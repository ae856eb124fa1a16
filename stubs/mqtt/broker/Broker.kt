// Stand-in for the MQTT broker library behind mqtt.broker (not served here): an MQTT broker on
// the given port, its work handed to io.moquette:moquette-broker; each connecting client is
// checked by [authentication].
package mqtt.broker

import io.moquette.broker.Server
import io.moquette.broker.config.IConfig
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import java.util.Properties
import kotlinx.coroutines.awaitCancellation
import mqtt.broker.interfaces.Authentication

class Broker(
    val port: Int = 1883,
    val host: String = "127.0.0.1",
    val authentication: Authentication? = null,
) {
    private val server = Server()

    /** Serves until the calling coroutine is cancelled. */
    suspend fun listen() {
        val properties = Properties().apply {
            setProperty(IConfig.PORT_PROPERTY_NAME, port.toString())
            setProperty(IConfig.HOST_PROPERTY_NAME, host)
            setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, (authentication == null).toString())
            setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false")
            setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false")
        }
        val authenticator = authentication?.let { auth ->
            IAuthenticator { clientId, username, password -> auth.authenticate(clientId, username, password?.toUByteArray()) }
        }
        server.startServer(MemoryConfig(properties), null, null, authenticator, null)
        try {
            awaitCancellation()
        } finally {
            server.stopServer()
        }
    }
}
