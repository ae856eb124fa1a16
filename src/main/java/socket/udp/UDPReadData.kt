/*
 * Holds one received datagram's bytes together with the sender's host address and port.
 */
package socket.udp

data class UDPReadData(val data: UByteArray, val sourceAddress: String, val sourcePort: Int)
