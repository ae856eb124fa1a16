/*
 * Collects written bytes in an array that grows on demand; count marks how many are valid, and
 * toByteArray or toString copy just that prefix.
 */
package socket.streams

class ByteArrayOutputStream : OutputStream {
    private var count = 0
    private var array = UByteArray(1024)

    private fun ensureCapacity(length: Int) {
        if (count + length > array.size) {
            // Grows by twice the request: with 1000 of 1024 used, writing 100 bytes makes 1224.
            array = array.copyOf(array.size + (length * 2))
        }
    }

    override fun write(b: UByte) {
        ensureCapacity(1); array[count] = b; count += 1
    }

    fun write(b: UByteArray, off: Int, len: Int) {
        ensureCapacity(len); b.copyInto(array, count, off, off + len); count += len
    }

    override fun write(b: UByteArray) {
        ensureCapacity(b.size); write(b, 0, b.size)
    }

    fun size(): Int {
        return count
    }

    fun toByteArray(): UByteArray {
        return array.copyOfRange(0, count);
    }

    override fun toString(): String {
        return array.copyOf(count).asByteArray().decodeToString()
    }
}
