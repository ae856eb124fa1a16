/*
 * Checks that intercom messages cross a SignallingRelay on port 3071 both ways, between the app's
 * SocketIOConnection service and a plain socket.io peer. The asserted steps show the relay's
 * exchange: the service's own joinRoom comes back to it, a peer joining gives the service
 * join2Room, create_init sent through the app reaches the peer as init_received, and the peer's
 * create_start_offer reaches the service as start_offer_received.
 */
package com.garbelio.mainTest

import android.content.Intent
import com.garbelio.mainTest.data.services.socketIO.SocketIOConnection
import com.garbelio.mainTest.domain.useCase.SocketIOSend
import com.garbelio.mainTest.intercom.models.MessageModel
import io.socket.client.IO
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.SignallingRelay

@RunWith(RobolectricTestRunner::class)
class IntercomRelayTest {
    @Test
    fun messagesPassThroughTheRelayBothWays() {
        val relay = SignallingRelay(3071)
        System.setProperty("mainTest.socketIOUrl", "http://127.0.0.1:3071")
        val service = Robolectric.buildService(SocketIOConnection::class.java, Intent()).create().startCommand(0, 1)
        val repository = service.get().repository
        val arrived = LinkedBlockingQueue<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { repository.receiveData.collect { arrived.put(it.type) } }
        // poll gives null after 10 seconds, so a lost message fails the assert instead of hanging.
        assertEquals("joinRoom", arrived.poll(10, TimeUnit.SECONDS))

        val peer = IO.socket(URI.create("http://127.0.0.1:3071"))
        val toPeer = LinkedBlockingQueue<String>()
        // Each payload is a JSON string, of which only the type is queued.
        peer.on("intercom_massage") { toPeer.put(JSONObject(it[0].toString()).getString("type")) }
        peer.connect()
        peer.emit("intercom_massage", JSONObject().put("type", "joinRoom").put("name", "intercom").toString())
        assertEquals("join2Room", arrived.poll(10, TimeUnit.SECONDS))

        runBlocking { SocketIOSend(repository)(MessageModel(type = "create_init")) }
        // Skips join messages the peer may see first; if 10 seconds pass with nothing, the
        // sequence ends and first throws.
        assertEquals("init_received", generateSequence { toPeer.poll(10, TimeUnit.SECONDS) }.first { it !in listOf("joinRoom", "join2Room") })

        peer.emit("intercom_massage", JSONObject().put("type", "create_start_offer").toString())
        assertEquals("start_offer_received", arrived.poll(10, TimeUnit.SECONDS))

        scope.cancel()
        peer.close()
        service.destroy()
        relay.close()
    }
}
