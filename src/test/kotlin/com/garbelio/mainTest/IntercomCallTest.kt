/*
 * Runs a whole intercom call between the app and a second party built in the test, both signalling
 * through a SignallingRelay on port 3072. The app side is the SocketIOConnection service plus the
 * screen; the other side is a SocketIOClient feeding a SocketIORepository that its own
 * IntercomViewModel reads and writes. Pressing Call must give the other side a video track, bring
 * up the app's video view with a Stop button and get an ice_candidate across.
 */
package com.garbelio.mainTest

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garbelio.mainTest.customLib.socketIO.SocketIOClient
import com.garbelio.mainTest.data.repository.SocketIORepository
import com.garbelio.mainTest.data.services.socketIO.SocketIOConnection
import com.garbelio.mainTest.domain.useCase.SocketIOReceive
import com.garbelio.mainTest.domain.useCase.SocketIOSend
import com.garbelio.mainTest.intercom.IntercomViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.SignallingRelay

@RunWith(RobolectricTestRunner::class)
class IntercomCallTest : PanelTest() {
    @Test
    fun aCallExchangesOfferAndAnswerAndEachSideGetsTheOthersVideo() {
        val relay = SignallingRelay(3072)
        // Set before the service is built, so it connects to this relay.
        System.setProperty("mainTest.socketIOUrl", "http://127.0.0.1:3072")
        val service = Robolectric.buildService(SocketIOConnection::class.java, Intent()).create().startCommand(0, 1)

        // The other party: a second panel in the room, its intercom joined as the app joins its own
        val io = CoroutineScope(Dispatchers.IO)
        val main = CoroutineScope(Dispatchers.Main)
        val repository = SocketIORepository()
        val client = SocketIOClient("http://127.0.0.1:3072")
        // Each incoming message gets its own IO coroutine that hands it to the repository.
        client.connect("intercom") { message -> io.launch { repository.updateData(message) } }
        io.launch { repository.sendData.collect { client.emit(it) } }
        val other = IntercomViewModel(SocketIOReceive(repository), SocketIOSend(repository))
        val received = CopyOnWriteArrayList<String>()
        io.launch { repository.receiveData.collect { received += it.type } }
        // Collected on Main, so onReceiveMassage runs on the main thread.
        main.launch { other.receiveData.collect { other.onReceiveMassage(it) } }
        // Call is pressed only once the other side is connected, so the app's first messages have
        // someone to reach.
        waitFor(20) { client.socket.connected() }

        rule.onNodeWithText("Call").performClick()
        waitFor(20) { other.videoTrack.value != null }
        // assertExists throws when nothing matches, so runCatching turns it into a condition to
        // poll; substring = true matches any text containing Video.
        waitFor(20) { runCatching { rule.onNodeWithText("Video", substring = true).assertExists() }.isSuccess }
        rule.onNodeWithText("Stop").assertExists()
        waitFor(20) { "ice_candidate" in received }

        main.cancel()
        io.cancel()
        other.release()
        client.close()
        service.destroy()
        relay.close()
    }
}
