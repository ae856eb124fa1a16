/*
 * Sends and receives datagrams over the DatagramChannel behind a selection key, reusing one
 * 2048-byte buffer for both directions. Send and read must not overlap, because each clears the
 * buffer the other fills.
 */
package socket.udp

import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import java.nio.channels.SelectionKey

class UDPSocket(private val key: SelectionKey) {
    private val buffer = ByteBuffer.allocate(2048)

    fun send(data: UByteArray, address: String, port: Int) {
        val socket = key.channel() as DatagramChannel
        buffer.clear()
        // A payload over 2048 bytes makes put throw BufferOverflowException before anything is
        // sent.
        buffer.put(data.toByteArray())
        buffer.flip()
        socket.send(buffer, InetSocketAddress(address, port))
    }

    fun read(): UDPReadData? {
        val socket = key.channel() as DatagramChannel
        buffer.clear()
        // A non-blocking channel returns null when no datagram is waiting. A datagram longer than
        // 2048 bytes is cut to fit the buffer, and the rest is dropped.
        val sourceAddr = socket.receive(buffer) ?: return null
        buffer.flip()
        sourceAddr as InetSocketAddress
        val data = buffer.toUByteArray()
        return UDPReadData(
            data = data,
            sourceAddress = sourceAddr.address.hostAddress,
            sourcePort = sourceAddr.port
        )
    }
}
