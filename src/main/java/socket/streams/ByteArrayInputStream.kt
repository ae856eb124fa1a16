/*
 * Serves bytes from a fixed array through a cursor that only moves forward, raising EOFException
 * once reads pass the end.
 */
package socket.streams

class ByteArrayInputStream constructor(private val array: UByteArray): InputStream {

    private var position = 0;

    override fun read(): UByte {
        if (position >= array.size) {
            throw EOFException()
        }
        return array[position++]
    }

    override fun readBytes(length: Int): UByteArray {
        try {
            // A range past the end throws before position moves, so a failed read consumes
            // nothing.
            val result = array.copyOfRange(position, position + length)
            position += length
            return result
        } catch (error: IndexOutOfBoundsException) {
            throw EOFException()
        }
    }

    fun readRemaining(): UByteArray {
        return readBytes(available())
    }

    fun available(): Int {
        return array.size - position
    }

}
