/*
 * Defines byte reads and builds fixed-width unsigned numbers from them, most significant byte
 * first.
 */
package socket.streams

interface InputStream {
    fun read(): UByte
    fun readBytes(length: Int): UByteArray

    fun readUInt(): UInt {
        var number = 0u
        for (i in 0..3) {
            // Bytes 0x01, 0x02, 0x03, 0x04 arrive in that order and combine to 0x01020304.
            number = number or (read().toUInt() shl 8 * (3 - i))
        }
        return number
    }

    fun readULong(): ULong {
        var number = 0uL
        for (i in 0..7) {
            number = number or (read().toULong() shl 8 * (7 - i))
        }
        return number
    }

    fun readUShort(): UShort {
        return ((read().toUInt() shl 8) or read().toUInt()).toUShort()
    }
}
