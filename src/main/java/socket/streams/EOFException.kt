package socket.streams

/**
 * Thrown when a stream is read past its end.
 */
class EOFException : Exception()
