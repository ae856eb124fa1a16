/*
 * Declares a single no-argument notification that passes no payload or sender details.
 */
package socket.udp

interface UDPEventHandler {
    fun dataReceived()
}
