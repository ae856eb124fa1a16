/*
 * Connects a Socket.IO client to the given URL, joins a room once connected, and exchanges
 * MessageModel objects as JSON on the "intercom_massage" event. connect clears earlier listeners,
 * then starts the connection and registers handlers. Incoming messages are parsed with Gson and
 * handed to the callback, while emit serializes outgoing ones.
 */
package com.garbelio.mainTest.customLib.socketIO

import android.util.Log
import com.google.gson.Gson
import com.garbelio.mainTest.intercom.models.MessageModel
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI

class SocketIOClient(url: String) {
    val socket: Socket = IO.socket(URI.create(url))
    private val gson: Gson = Gson()

    fun connect(room: String, onEvents: (model: MessageModel) -> Unit) {
        // Removes listeners from any earlier connect call, so handlers are not registered twice.
        socket.off()
        socket.connect()
        val app = this

        socket.on(Socket.EVENT_CONNECT) {
            Log.d("androidMe", "event: connect")
            app.emit(MessageModel("joinRoom", room))
        }

        socket.on(Socket.EVENT_CONNECT_ERROR) {
            Log.d("androidMe", "event: connect_error")
        }

        socket.on(Socket.EVENT_DISCONNECT) {
            Log.d("androidMe", "event: disconnect")
        }

        socket.on("intercom_massage") { messages ->
            val message = gson.fromJson(messages[0].toString(), MessageModel::class.java)
            onEvents(message)
        }
    }

    fun disconnect() {
        socket.disconnect()
    }

    fun close() {
        socket.close()
    }

    fun emit(message: MessageModel) {
        try {
            socket.emit("intercom_massage", Gson().toJson(message))
        } catch (e: Exception) {
            Log.d("androidMe", "sendMessageToSocket: $e")
        }
    }
}
