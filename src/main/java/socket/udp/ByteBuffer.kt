/*
 * Converts a ByteBuffer's unread bytes into an unsigned byte array.
 */
package socket.udp

import java.nio.ByteBuffer

/**
 * Copies the bytes between the buffer's position and its limit, moving the position to the limit.
 */
fun ByteBuffer.toUByteArray(): UByteArray {
    val array = ByteArray(remaining())
    get(array)
    // Calls the standard ByteArray conversion, not this extension.
    return array.toUByteArray()
}
