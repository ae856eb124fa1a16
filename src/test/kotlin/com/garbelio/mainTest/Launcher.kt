/*
 * Runs for launcher.seconds, 30 by default, in passes of about 100 ms. Each pass advances the main
 * looper, builds and starts every service the app asked for, since Robolectric only records such
 * requests, forwards new lines from target/gateway-input and prints what the gateway got back.
 * socat links two pseudo-terminals so the app's serial path, target/serial-app, has a peer at
 * target/serial-peer. At the end the window is drawn into a bitmap.
 */
package com.garbelio.mainTest

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import standin.SignallingRelay
import standin.TcpGateway

/**
 * Starts the app as a user would see it: the real MainActivity, the stand-ins running, the settings
 * pointing at this machine and every service the app starts running. It prints the app's log,
 * passes lines written to target/gateway-input to the app over the TCP stand-in, and saves
 * target/screenshot.png. Run it as README says; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        val seconds = System.getProperty("launcher.seconds", "30").toLong()
        val gateway = TcpGateway()
        val relay = SignallingRelay(3000)
        val serial = File("target/serial-peer")
        val socat = ProcessBuilder("socat", "pty,raw,echo=0,link=target/serial-app", "pty,raw,echo=0,link=${serial.path}").inheritIO().start()
        // Emptied at start so lines from an earlier run are not sent again.
        val input = File("target/gateway-input").apply { writeText("") }
        // Set before the activity launches, so the services it starts find the gateway and the
        // serial end here.
        System.setProperty("mainTest.socketHost", "127.0.0.1")
        System.setProperty("mainTest.socketPort", gateway.port.toString())
        System.setProperty("mainTest.serialPath", File("target/serial-app").absolutePath)
        val app = shadowOf(ApplicationProvider.getApplicationContext<MainApplication>())
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        var sentLines = 0
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedService hands out one recorded intent per call and null once none are
            // left, which ends the sequence.
            generateSequence { app.nextStartedService }.forEach { intent ->
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<android.app.Service>
                Robolectric.buildService(type, Intent(intent)).create().startCommand(0, 1)
            }
            // sentLines counts lines already forwarded; the file is reread each pass and only
            // lines past that count are sent.
            input.readLines().drop(sentLines).forEach { gateway.send(it); sentLines++ }
            while (gateway.received.isNotEmpty()) println("gateway received: " + gateway.received.poll())
            Thread.sleep(100)
        }
        // onActivity runs the block on the main thread, where the decor view can be drawn.
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("saved target/screenshot.png")
        socat.destroy()
        relay.close()
        gateway.close()
    }
}
