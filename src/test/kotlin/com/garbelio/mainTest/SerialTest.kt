/*
 * Tests the SerialConnection service over a pseudo-terminal pair made by socat, pointing the
 * service at one end through a system property while the test reads and writes the other. It
 * checks the startup frames, then that split frames are logged whole and only once, and then that
 * destroy closes the device.
 */
package com.garbelio.mainTest

import com.garbelio.mainTest.data.services.serial.SerialConnection
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SerialTest {
    private fun frames() = ShadowLog.getLogsForTag("androidMe").map { it.msg }.filter { it.startsWith("serialOnConfig") }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Unlike PanelTest.waitFor, this gives up quietly after 10 s and leaves the next assertion
        // to fail.
        while (!what() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theSerialLinkSendsItsCommandsAndLogsWholeFrames() {
        val appEnd = File("target/test-serial-app").absoluteFile
        val peerEnd = File("target/test-serial-peer").absoluteFile
        val socat = ProcessBuilder("socat", "pty,raw,echo=0,link=$appEnd", "pty,raw,echo=0,link=$peerEnd").start()
        try {
            waitFor { appEnd.exists() && peerEnd.exists() }
            System.setProperty("mainTest.serialPath", appEnd.path)
            // A second start command neither reopens the port nor runs the sequence again
            val service = Robolectric.buildService(SerialConnection::class.java).create().startCommand(0, 1).startCommand(0, 2)

            // Three rounds of six codes, each written as $CAA<code>#, make 18 frames of 8
            // characters, so 144 characters in all.
            val expected = List(3) { listOf("100", "200", "300", "101", "201", "301") }.flatten().joinToString("") { "\$CAA$it#" }
            val input = FileInputStream(peerEnd)
            val read = StringBuilder()
            val buffer = ByteArray(256)
            waitFor {
                // Reads only what available() reports, so the loop never blocks on the pty.
                while (input.available() > 0) read.append(String(buffer, 0, input.read(buffer)))
                read.length >= expected.length
            }
            assertEquals(expected, read.toString())

            FileOutputStream(peerEnd).use { out ->
                out.write("\$CAA1".toByteArray())
                out.flush()
                // The pause splits $CAA100# across two writes, so a single logged frame shows that
                // the pieces were joined.
                Thread.sleep(300)
                out.write("00#".toByteArray())
                out.flush()
                waitFor { frames().isNotEmpty() }
                Thread.sleep(300)
                out.write("@B2#".toByteArray())
                out.flush()
                waitFor { frames().size > 1 }
            }
            assertEquals(listOf("serialOnConfig: \$CAA100# ", "serialOnConfig: @B2# "), frames())
            input.close()
            service.destroy()
            val device = appEnd.canonicalPath
            // Counts the /proc/self/fd entries that resolve to the pty device, which works only on
            // Linux; runCatching skips entries that cannot be resolved.
            assertEquals(0, File("/proc/self/fd").listFiles()!!.count { runCatching { it.canonicalPath }.getOrNull() == device })
        } finally {
            socat.destroy()
        }
    }
}
