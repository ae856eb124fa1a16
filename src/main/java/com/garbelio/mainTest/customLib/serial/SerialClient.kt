/*
 * Wraps a SerialPortHelper to open one serial device at a time, send ASCII text and pass received
 * bytes to a callback as strings. config must run before getAllDevicesPath and before any data
 * arrives, because it sets the lateinit finder and callback that those paths read.
 */
package com.garbelio.mainTest.customLib.serial

import java.io.FileNotFoundException
import java.nio.charset.Charset
import top.keepempty.sph.library.SerialListener
import top.keepempty.sph.library.SerialPortConfig
import top.keepempty.sph.library.SerialPortHelper

class SerialClient : SerialListener {
    private var serialPortHelper: SerialPortHelper? = null
    private val serialPortConfig = SerialPortConfig()

    private lateinit var serialPortFinder: SerialPortFinder
    private lateinit var onMassage: (String) -> Unit

    fun config(onMassage: (String) -> Unit) {
        this.onMassage = onMassage
        serialPortFinder = SerialPortFinder()
    }

    fun open(path: String): Boolean {
        // Closes a device opened earlier, so reopening with a new path doesn't leave the old one
        // open.
        if (serialPortHelper != null) {
            serialPortHelper?.closeDevice()
            serialPortHelper = null
        }
        serialPortConfig.path = path
        serialPortHelper = SerialPortHelper(50, this, serialPortConfig)
        return serialPortHelper!!.openDevice()
    }

    fun send(data: String) {
        serialPortHelper?.sendAscii(data)
    }

    fun close() {
        serialPortHelper?.closeDevice()
    }

    @Throws(FileNotFoundException::class)
    fun getAllDevicesPath(): Array<String> {
        return serialPortFinder.allDevicesPath
    }

    override fun onRunError(e: Exception?) {

    }

    override fun onNewData(data: ByteArray?) {
        data?.let {
            // Bytes are decoded with the platform default charset, and null data is dropped.
            onMassage(String(it, Charset.defaultCharset()))
        }

    }
}
