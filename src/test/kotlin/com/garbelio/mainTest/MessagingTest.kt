package com.garbelio.mainTest

import android.app.Service
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.garbelio.mainTest.data.services.broker.MqttBroker
import com.garbelio.mainTest.data.services.mqtt.MqttConnection
import com.garbelio.mainTest.data.services.serial.SerialConnection
import com.garbelio.mainTest.data.services.socket.SocketConnection
import com.garbelio.mainTest.data.services.socketIO.SocketIOConnection
import com.garbelio.mainTest.domain.useCase.SendSocketData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.TcpGateway

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val gateway = TcpGateway()
    private val services = mutableListOf<ServiceController<out Service>>()

    @After
    fun tearDown() {
        services.forEach { it.destroy() }
        gateway.close()
    }

    private fun <T : Service> start(type: Class<T>): T {
        System.setProperty("mainTest.socketHost", "127.0.0.1")
        System.setProperty("mainTest.socketPort", gateway.port.toString())
        val controller = Robolectric.buildService(type, Intent()).create().startCommand(0, 1)
        services += controller
        return controller.get()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue(System.currentTimeMillis() < end)
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    @Test
    fun homeScreenStartsTheFiveServicesEachInTheForeground() {
        rule.waitForIdle()
        val app = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>())
        val started = generateSequence { app.nextStartedService }.map { it.component!!.className }.toList()
        val expected = listOf(MqttBroker::class.java, MqttConnection::class.java, SocketConnection::class.java,
            SocketIOConnection::class.java, SerialConnection::class.java)
        assertEquals(expected.map { it.name }, started)
        for (type in expected) {
            val controller = Robolectric.buildService(type).create()
            services += controller
            assertTrue(type.simpleName, shadowOf(controller.get()).lastForegroundNotification != null)
        }
    }

    @Test
    fun versionAndInstallingArriveOverTheSocket() {
        start(SocketConnection::class.java)
        waitFor { gateway.connected }
        gateway.send("version")
        waitFor { gateway.received.isNotEmpty() }
        assertEquals("1.0", gateway.received.poll())

        gateway.send("installing")
        val app = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>())
        var intent: Intent? = null
        waitFor { intent = app.nextStartedActivity; intent != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("application/vnd.android.package-archive", intent!!.type)
    }

    @Test
    fun theSocketCarriesLinesBothWays() {
        val repository = start(SocketConnection::class.java).repository
        val arrived = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { repository.receiveData.collect { arrived += it.massage } }
        waitFor { gateway.connected }
        gateway.send("\$ENARQ1#")
        waitFor { arrived.isNotEmpty() }
        assertEquals("\$ENARQ1#", arrived[0])

        runBlocking { SendSocketData(repository)("newMassage", "ping") }
        assertEquals("ping", gateway.received.poll(5, TimeUnit.SECONDS))
        scope.cancel()
    }
}
