/*
 * openDevice must run first: it opens the port with the config's settings and starts a daemon
 * reader thread, which loops while isOpen holds, passes each non-empty read to the listener and
 * reports exceptions without stopping. closeDevice clears isOpen, waits for the thread, then
 * closes the port.
 */
package top.keepempty.sph.library

/**
 * Opens the serial device that [config] names, hands what it reads to [listener] from a reader
 * thread, [maxSize] bytes at most at a time, and writes what it is given.
 */
class SerialPortHelper(
    private val maxSize: Int,
    private val listener: SerialListener,
    private val config: SerialPortConfig
) {
    private var serialPort: SerialPortJNI? = null
    private var readThread: Thread? = null
    /**
     * Volatile so the reader thread sees the false that closeDevice writes and leaves its loop.
     */
    @Volatile
    private var isOpen = false

    fun openDevice(): Boolean {
        val port = SerialPortJNI()
        // A non-zero result means the open failed: nothing is kept, no thread starts and false is
        // returned.
        if (port.openPort(config.path, config.baudRate, config.dataBits, config.stopBits, config.parity) != 0) return false
        port.setMode(config.mode)
        serialPort = port
        isOpen = true
        readThread = Thread {
            while (isOpen) {
                try {
                    val data = port.readPort(maxSize)
                    if (data != null && data.isNotEmpty()) listener.onNewData(data)
                } catch (e: Exception) {
                    listener.onRunError(e)
                }
            }
        }.apply {
            isDaemon = true
            start()
        }
        return true
    }

    fun closeDevice() {
        isOpen = false
        readThread?.join()
        readThread = null
        serialPort?.closePort()
        serialPort = null
    }

    fun sendAscii(data: String) {
        // Does nothing while serialPort is null, that is before a successful open or after
        // closing.
        serialPort?.writePort(data.toByteArray(Charsets.US_ASCII))
    }
}
