/*
 * Writes fixed-width unsigned numbers as big-endian bytes, mirroring the InputStream readers.
 */
package socket.streams

interface OutputStream {
    fun write(b: UByte)
    fun write(b: UByteArray)

    fun writeUInt(v: UInt) {
        for (i in 0..3) write(((v shr 8 * (3 - i)) and 0xffu).toUByte())
    }

    fun writeULong(l: ULong) {
        for (i in 0..7) write(((l shr 8 * (7 - i)) and 0xffu).toUByte())
    }

    fun writeUShort(s: UShort) {
        // 0x1234 goes out as 0x12 then 0x34.
        write((s.toUInt() shr 8).toUByte())
        write((s.toUInt() and 0xffu).toUByte())
    }
}
