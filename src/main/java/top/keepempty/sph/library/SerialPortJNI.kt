/*
 * Binds serial-port operations to native code in SerialPortLib. Each call works on the handle that
 * the native side keeps in nativeSerialPort.
 */
package top.keepempty.sph.library

class SerialPortJNI constructor() {
    // Handle owned and accessed by the native library
    private var nativeSerialPort: Long = 0

    external fun openPort(
        path: String?,
        baudRate: Int,
        dataBits: Int,
        stopBits: Int,
        parity: Char
    ): Int

    external fun closePort()

    external fun writePort(datas: ByteArray?)

    external fun readPort(maxSize: Int): ByteArray?

    external fun setMode(mode: Int): Int

    protected external fun finalize()

    init {
        // Runs on every construction. Loading an already loaded library has no effect, and a
        // missing library throws UnsatisfiedLinkError.
        System.loadLibrary("SerialPortLib")
    }
}
