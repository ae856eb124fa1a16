/*
 * Tests the app's messaging services against real endpoints on this machine: the MqttBroker
 * service on port 1883, HiveMQ clients acting as other devices and a TcpGateway acting as the
 * socket's far end. start points the socket settings at the gateway, builds a service through
 * Robolectric and records its controller, so tearDown can destroy every service and wait for each
 * broker to finish stopping. The tests cover which services the home screen starts, broker login,
 * MQTT and socket traffic both ways, the version and installing commands, and sending again after
 * the gateway drops.
 */
package com.garbelio.mainTest

import android.app.Service
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.garbelio.mainTest.data.services.broker.MqttBroker
import com.garbelio.mainTest.data.services.mqtt.MqttConnection
import com.garbelio.mainTest.data.services.serial.SerialConnection
import com.garbelio.mainTest.data.services.socket.SocketConnection
import com.garbelio.mainTest.data.services.socketIO.SocketIOConnection
import com.garbelio.mainTest.data.services.utils.ReceiveMassage
import com.garbelio.mainTest.domain.useCase.SendMQTTData
import com.garbelio.mainTest.domain.useCase.SendSocketData
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5ConnAckException
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAckReasonCode
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import java.net.Socket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLog
import standin.TcpGateway

@RunWith(RobolectricTestRunner::class)
class MessagingTest : PanelTest() {
    /**
     * JUnit makes a new instance per test, so each test has its own gateway, closed in tearDown.
     */
    private val gateway = TcpGateway()
    private val services = mutableListOf<ServiceController<out Service>>()

    @After
    fun tearDown() {
        services.forEach { it.destroy() }
        gateway.close()
        // HiveMQ goes on stopping for seconds after its port is closed: the next test's broker starts once it has stopped.
        val scope = MqttBroker::class.java.getDeclaredField("brokerScope").apply { isAccessible = true }
        // Reads the private brokerScope by reflection and joins its job, blocking until every
        // coroutine the broker launched has finished.
        runBlocking { services.map { it.get() }.filterIsInstance<MqttBroker>().forEach { (scope.get(it) as CoroutineScope).coroutineContext.job.join() } }
    }

    /**
     * True once something accepts a TCP connection on 1883; the probe closes it at once.
     */
    private fun brokerListening() = runCatching { Socket("127.0.0.1", 1883).close() }.isSuccess

    private fun startBroker() {
        start(MqttBroker::class.java)
        // Clients connect only once the port answers, as the broker may still be starting.
        waitFor { brokerListening() }
    }

    /**
     * Builds an MQTT 5 client with simple login but does not connect it; the test with password
     * "wrong" expects the broker to refuse.
     */
    private fun mqttClient(name: String, password: String = "<BROKER_PASSWORD>"): Mqtt5BlockingClient =
        MqttClient.builder().useMqttVersion5().identifier(name).serverHost("127.0.0.1").serverPort(1883)
            .simpleAuth().username("broker-user").password(password.toByteArray()).applySimpleAuth()
            .buildBlocking()

    /** A client logged in to the broker that takes every publish under [filter]. */
    private fun subscriber(filter: String): Mqtt5BlockingClient.Mqtt5Publishes {
        val client = mqttClient("subscriber")
        client.connect()
        // The publish stream is opened before subscribing, so a message sent right after the
        // subscription is not lost.
        val publishes = client.publishes(MqttGlobalPublishFilter.ALL)
        client.subscribeWith().topicFilter(filter).send()
        return publishes
    }

    private fun Mqtt5BlockingClient.Mqtt5Publishes.next(): Pair<String, String> {
        lateinit var publish: Mqtt5Publish
        // receiveNow gives an empty Optional while nothing is queued; waitFor retries until one
        // arrives, and map stores it for the return.
        waitFor { receiveNow().map { publish = it }.isPresent }
        return publish.topic.toString() to String(publish.payloadAsBytes)
    }

    private fun <T : Service> start(type: Class<T>): T {
        System.setProperty("mainTest.socketHost", "127.0.0.1")
        System.setProperty("mainTest.socketPort", gateway.port.toString())
        val controller = Robolectric.buildService(type, Intent()).create().startCommand(0, 1)
        services += controller
        return controller.get()
    }

    @Test
    fun homeScreenStartsTheFiveServicesEachInTheForeground() {
        rule.waitForIdle()
        val app = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>())
        // Drains the record of start requests in the order they were made; that order is part of
        // the check.
        val started = generateSequence { app.nextStartedService }.map { it.component!!.className }.toList()
        val expected = listOf(MqttBroker::class.java, MqttConnection::class.java, SocketConnection::class.java,
            SocketIOConnection::class.java, SerialConnection::class.java)
        assertEquals(expected.map { it.name }, started)
        for (type in expected) {
            // Built and created by hand, since Robolectric only records the start requests; being
            // created is enough here for each to post a foreground notification.
            val controller = Robolectric.buildService(type).create()
            services += controller
            assertTrue(type.simpleName, shadowOf(controller.get()).lastForegroundNotification != null)
        }
        waitFor { brokerListening() } // started before it is stopped, so the next test's broker finds the port free
    }

    @Test
    fun versionArrivesOverMqttAndIsAnsweredOnBothAndInstallingOverTheSocket() {
        startBroker()
        val answers = subscriber("home/panel/#")
        start(MqttConnection::class.java)
        // The connection first publishes online under home/panel/status.
        assertEquals("home/panel/status" to "online", answers.next())
        start(SocketConnection::class.java)
        // The command is sent once the socket link is up, so its answer can go out on both links.
        waitFor { gateway.connected }
        val commander = mqttClient("commander")
        commander.connect()
        // A version command on home/commands is answered under home/panel/newMassage and as a line
        // to the gateway.
        commander.publishWith().topic("home/commands").payload("version".toByteArray()).send()
        assertEquals("home/panel/newMassage" to "1.0", answers.next())
        waitFor { gateway.received.isNotEmpty() }
        assertEquals("1.0", gateway.received.poll())

        gateway.send("installing")
        val app = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>())
        var intent: Intent? = null
        // nextStartedActivity is null until the app has started one, so it is polled; the line
        // "installing" makes the app start an ACTION_VIEW intent of the Android package archive
        // type.
        waitFor { intent = app.nextStartedActivity; intent != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("application/vnd.android.package-archive", intent!!.type)
    }

    @Test
    fun theSocketCarriesLinesBothWays() {
        val repository = start(SocketConnection::class.java).repository
        val arrived = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Unconfined subscribes the collector before launch returns, so no line from the gateway
        // is missed.
        scope.launch { repository.receiveData.collect { arrived += it.massage } }
        waitFor { gateway.connected }
        gateway.send("\$ENARQ1#")
        waitFor { arrived.isNotEmpty() }
        assertEquals("\$ENARQ1#", arrived[0])

        // Only the text reaches the gateway, as one line: "ping" arrives as "ping".
        runBlocking { SendSocketData(repository)("newMassage", "ping") }
        assertEquals("ping", gateway.received.poll(5, TimeUnit.SECONDS))
        scope.cancel()

        // The gateway drops the link: writes fail until the next start reconnects, then sending works again
        gateway.close()
        // Keeps sending until a send is logged under the tag androidMe with a message ending in
        // SOCKET_SEND, taken as the sign that a write met the closed link.
        waitFor {
            runBlocking { SendSocketData(repository)("newMassage", "lost") }
            ShadowLog.getLogsForTag("androidMe").any { it.msg.endsWith("SOCKET_SEND") }
        }
        val restarted = TcpGateway()
        System.setProperty("mainTest.socketPort", restarted.port.toString())
        // services.last() is the SocketConnection controller, the only service this test started;
        // its second start command carries start id 2 and follows the port change.
        services.last().startCommand(0, 2)
        var line: String? = null
        waitFor {
            runBlocking { SendSocketData(repository)("newMassage", "again") } // skipped until the new link is set up
            // Waits 200 ms per try, so the sends repeat until one reaches the new gateway.
            line = restarted.received.poll(200, TimeUnit.MILLISECONDS)
            line != null
        }
        assertEquals("again", line)
        restarted.close()
    }

    @Test
    fun theBrokerRefusesAWrongPasswordAndRelaysBetweenClientsThatLogIn() {
        startBroker()
        // The broker answers a wrong password with NOT_AUTHORIZED in its CONNACK, which the
        // blocking connect throws.
        val refused = assertThrows(Mqtt5ConnAckException::class.java) { mqttClient("intruder", "wrong").connect() }
        assertEquals(Mqtt5ConnAckReasonCode.NOT_AUTHORIZED, refused.mqttMessage.reasonCode)

        val publishes = subscriber("garden/#")
        val sender = mqttClient("sender")
        sender.connect()
        sender.publishWith().topic("garden/pump").payload("on".toByteArray()).send()
        assertEquals("garden/pump" to "on", publishes.next())
    }

    @Test
    fun mqttCarriesMessagesUnderTheRoomBothWays() {
        startBroker()
        val published = subscriber("home/panel/#")
        val repository = start(MqttConnection::class.java).repository
        assertEquals("home/panel/status" to "online", published.next())
        val arrived = mutableListOf<ReceiveMassage>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { repository.receiveData.collect { arrived += it } }
        val sender = mqttClient("sender")
        sender.connect()
        sender.publishWith().topic("home/door").payload("open".toByteArray()).send()
        waitFor { arrived.isNotEmpty() }
        // Compared by equals with the topic, the text and the source string "mqtt".
        assertEquals(ReceiveMassage("home/door", "open", "mqtt"), arrived[0])

        // The key is placed under home/panel: "light" is published as home/panel/light.
        runBlocking { SendMQTTData(repository)("light", "on") }
        assertEquals("home/panel/light" to "on", published.next())
        scope.cancel()
    }
}
