package com.garbelio.mainTest.customLib.serial

import java.io.File
import java.io.FileNotFoundException

/**
 * Finds the serial devices: each driver that /proc/tty/drivers lists as serial names the prefix of
 * its device files under /dev.
 */
class SerialPortFinder {
    val allDevicesPath: Array<String>
        @Throws(FileNotFoundException::class)
        get() = File("/proc/tty/drivers").readLines()
            .map { it.trim().split(Regex("\\s+")) }
            .filter { it.size >= 5 && it.last() == "serial" }
            .flatMap { driver ->
                val prefix = File(driver[1])
                prefix.parentFile?.listFiles { file -> file.path.startsWith(prefix.path) }?.toList().orEmpty()
            }
            .map { it.absolutePath }
            .toTypedArray()
}
