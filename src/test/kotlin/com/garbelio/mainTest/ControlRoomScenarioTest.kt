/*
 * Drives the control room and scenario screens with Compose test actions. The first test builds
 * the MQTT and socket services with Robolectric, records what each sends and presses On in the
 * Light panel. It checks that the command goes out on both links, that On turns from red to green
 * once the same text arrives over MQTT, and that reopening the panel adds no collector to MQTT's
 * receive flow. The second test follows the gear to a scenario's Active Time pickers and back.
 */
package com.garbelio.mainTest

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.garbelio.mainTest.data.services.mqtt.MqttConnection
import com.garbelio.mainTest.data.services.socket.SocketConnection
import com.ramcosta.composedestinations.generated.destinations.ControlRoomDestination
import com.ramcosta.composedestinations.generated.destinations.ScenarioDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ControlRoomScenarioTest : PanelTest() {
    /** The colour of the On button's background, as its modifier holds it. */
    private fun onColour(): Color {
        val node = rule.onNode(hasText("On") and hasClickAction()).fetchSemanticsNode()
        // Picks the background modifier by its class name, then reads its private color field by
        // reflection; the field holds the colour's packed bits as a Long, which Color(ULong) turns
        // back into a Color.
        val background = node.layoutInfo.getModifierInfo().map { it.modifier }.first { it.javaClass.simpleName == "BackgroundElement" }
        return Color((background.javaClass.getDeclaredField("color").apply { isAccessible = true }.get(background) as Long).toULong())
    }

    @Test
    fun theLightPanelSendsItsCommandAndTurnsGreenWhenItComesBack() {
        val mqtt = Robolectric.buildService(MqttConnection::class.java).create().get().repository
        val socket = Robolectric.buildService(SocketConnection::class.java).create().get().repository
        val sent = mutableListOf<String>()
        // Unconfined starts both collectors at once on this thread, so they are subscribed before
        // the panel sends; each emission is recorded on the thread that makes it.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { mqtt.sendData.collect { sent += "mqtt " + it.massage } }
        scope.launch { socket.sendData.collect { sent += "socket " + it.massage } }

        open(ControlRoomDestination)
        rule.onNodeWithText("Tvroom").assertIsDisplayed() // the room strip opens at its start index
        click("Light")
        assertEquals(Color.Red, onColour())
        click("On")
        assertEquals(listOf("mqtt \$ENARQ1#", "socket \$ENARQ1#"), sent)

        // Pushes the sent text into the MQTT repository as an arrival under that topic.
        runBlocking { mqtt.updateData("home/gateway/newMassage", "\$ENARQ1#", "mqtt") }
        // Retries for up to 5000 ms, letting Compose settle before each reading of the colour.
        rule.waitUntil(5000) { rule.waitForIdle(); onColour() == Color.Green }
        scope.cancel()

        // Opening the panel again shares the one collector of what arrives
        val collectors = (mqtt.receiveData as MutableSharedFlow).subscriptionCount
        // Read after the panel has already been opened once, so a second collector from reopening
        // would raise it.
        val before = collectors.value
        open(ScenarioDestination)
        open(ControlRoomDestination)
        click("Light")
        // Lets any collector started off the main thread subscribe before the count is read again.
        Thread.sleep(300)
        assertEquals(before, collectors.value)
    }

    @Test
    fun theGearOpensTheSettingsAndActiveTimeShowsItsPickers() {
        open(ScenarioDestination)
        rule.onNodeWithText("Sleep").assertExists()
        click("\uf013")
        click("Scenario")
        click("Sleep")
        click("Setting")
        click("Active Time")
        rule.onNodeWithText("Saturday").assertExists()
        assertEquals(2, count("1"))
        assertEquals(1, count("0")) // minutes start at 0
        click("Close")
        rule.onNodeWithText("Sleep").assertExists()
    }
}
