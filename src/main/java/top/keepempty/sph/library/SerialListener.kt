/*
 * Declares two callbacks: one takes a nullable byte array, the other a nullable exception.
 */
package top.keepempty.sph.library

interface SerialListener {
    fun onNewData(data: ByteArray?)
    fun onRunError(e: Exception?)
}
