package socket.streams

// Writes 7 bits per byte, least significant group first; the high bit marks that more bytes follow.
fun OutputStream.encodeVariableByteInteger(value: UInt): Int {
    // For example, 300 encodes as 0xAC 0x02, and the function returns 2.
    var length = 0
    var x = value
    do {
        var encodedByte = x % 128u
        x /= 128u
        if (x > 0u) {
            encodedByte = encodedByte or 128u
        }
        this.write(encodedByte.toUByte())
        length += 1;
    } while (x > 0u)

    return length
}

fun InputStream.decodeVariableByteInteger(): Int {
    var multiplier = 1u
    var value = 0u
    do {
        val encodedByte = read().toUInt()
        value += (encodedByte and 127u) * multiplier
        // Four bytes are accepted at most. A fifth byte with the continuation bit still set throws
        // before the multiplier overflows.
        if (multiplier > 128u * 128u * 128u) throw Exception("Malformed Variable Byte Integer")
        multiplier *= 128u
    } while ((encodedByte and 128u) != 0u)
    return value.toInt()
}
