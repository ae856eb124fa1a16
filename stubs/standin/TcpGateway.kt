// Stand-in for the TCP device gateway (a device, not to be had here): a small TCP server on this
// machine that hands what each client writes to whoever drives it, and sends the lines it is given.
package standin

import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

class TcpGateway(port: Int = 0) : Closeable {
    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    @Volatile
    private var client: Socket? = null

    val port: Int get() = server.localPort

    /** The text read from the app, chunk by chunk as it arrives. */
    val received = LinkedBlockingQueue<String>()

    init {
        thread(isDaemon = true, name = "tcp-gateway") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                client = socket
                thread(isDaemon = true) {
                    val buffer = ByteArray(1024)
                    val input = socket.getInputStream()
                    while (true) {
                        val n = runCatching { input.read(buffer) }.getOrDefault(-1)
                        if (n < 0) break
                        received.put(String(buffer, 0, n))
                    }
                }
            }
        }
    }

    val connected: Boolean get() = client != null

    fun send(line: String) {
        client?.getOutputStream()?.run {
            write((line + "\n").toByteArray())
            flush()
        }
    }

    override fun close() {
        client?.close()
        server.close()
    }
}
