// Stand-in for the intercom's Socket.IO signalling server (a host, not to be had here): a small
// relay on netty-socketio that keeps rooms and passes each intercom_massage to the other members
// of the sender's room, renamed as the app expects; offers and answers carry the SDP text itself.
package standin

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable

class SignallingRelay(port: Int) : Closeable {
    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        this.port = port
        socketConfig.isReuseAddress = true
    })
    private val rooms = mutableMapOf<String, String>()

    init {
        server.addEventListener("intercom_massage", String::class.java) { client, data, _ -> relay(client, JsonParser.parseString(data).asJsonObject) }
        server.addDisconnectListener { client -> synchronized(rooms) { rooms.remove(client.sessionId.toString()) } }
        server.start()
    }

    private fun relay(client: SocketIOClient, message: JsonObject) {
        val type = message["type"].asString
        if (type == "joinRoom") {
            val room = message["name"].asString
            client.joinRoom(room)
            synchronized(rooms) { rooms[client.sessionId.toString()] = room }
            client.sendEvent("intercom_massage", message.toString())
            if (server.getRoomOperations(room).clients.size == 2) {
                server.getRoomOperations(room).sendEvent("intercom_massage", JsonObject().apply { addProperty("type", "join2Room") }.toString())
            }
            return
        }
        val room = synchronized(rooms) { rooms[client.sessionId.toString()] } ?: return
        val out = message.deepCopy()
        out.addProperty("type", when (type) {
            "create_init" -> "init_received"
            "create_start_offer" -> "start_offer_received"
            "create_offer" -> "offer_received"
            "create_answer" -> "answer_received"
            else -> type
        })
        val data = message["data"]
        if ((type == "create_offer" || type == "create_answer") && data != null && data.isJsonObject) out.add("data", data.asJsonObject["sdp"])
        server.getRoomOperations(room).clients.filter { it.sessionId != client.sessionId }
            .forEach { it.sendEvent("intercom_massage", out.toString()) }
    }

    override fun close() = server.stop()
}
