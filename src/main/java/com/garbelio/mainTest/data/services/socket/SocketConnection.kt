/*
 * Runs a foreground service that holds one TCP connection to the host and port in
 * ConnectionSettings and relays text both ways through SocketRepository. onCreate posts the
 * notification and builds an IO coroutine scope. Each start command reconnects and makes sure one
 * collector of outgoing requests is running. A successful connection starts a receive loop that
 * pushes each incoming line into the repository. The socket, its two channels and isRunning are
 * shared by coroutines on Dispatchers.IO, and onDestroy tears all of them down together.
 */
package com.garbelio.mainTest.data.services.socket

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.garbelio.mainTest.R
import com.garbelio.mainTest.data.repository.SocketRepository
import com.garbelio.mainTest.data.services.utils.ConnectionSettings
import com.garbelio.mainTest.data.services.utils.ErrorsEnumConnection

import dagger.hilt.android.AndroidEntryPoint

import io.ktor.network.selector.ActorSelectorManager
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readUTF8Line
import io.ktor.utils.io.writeString

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

@AndroidEntryPoint
class SocketConnection : Hilt_SocketConnection() {

    /**
     * Assigned in onCreate, which Android runs before any onStartCommand, so every launch below
     * finds it set.
     */
    private lateinit var socketScope: CoroutineScope
    /**
     * Because this is a supervisor, a failed connect, send or receive coroutine does not cancel
     * its siblings or the scope.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    /**
     * Any exception that escapes a coroutine launched in socketScope is logged here under
     * SOCKET_CONNECTION instead of crashing the process.
     */
    private val supervisorJob2 = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            getError(exception.message.toString(), ErrorsEnumConnection.SOCKET_CONNECTION)
        }
    }

    /**
     * Both channels stay null until a connect succeeds and are reset to null before each
     * reconnect, so the send and receive code must use safe calls.
     */
    private var receiveChannel: ByteReadChannel? = null
    private var sendChannel: ByteWriteChannel? = null
    /**
     * One selector is shared by every connect attempt and is closed only in onClose.
     */
    private val socketManager = ActorSelectorManager(Dispatchers.IO)
    private var socketConnect: Socket? = null

    @Inject
    lateinit var repository: SocketRepository

    /**
     * channelName is used as the notification channel id, and channelID as the notification id for
     * both notify and startForeground.
     */
    val channelName = "channelId"
    val channelID = 1


    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d("androidMe", "SocketConnection: onCreate")
        doForegroundThings()
        // Dispatchers.IO runs the blocking socket work, the handler logs uncaught errors and
        // supervisorJob becomes the parent of every launch.
        socketScope = CoroutineScope(Dispatchers.IO + supervisorJob2 + supervisorJob)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("androidMe", "SocketConnection: onStartCommand")
        onStart()
        onSendMsg()
        // After the system kills the service, it is not recreated until another start command
        // arrives.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Log.d("androidMe", "SocketConnection: onDestroy")
        onClose()
        super.onDestroy()
    }

    fun doForegroundThings() {
        createNotificationChannel()
        val notificationType = NotificationCompat.Builder(this, channelName)
            .setContentTitle("")
            .setContentText("")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSmallIcon(R.drawable.hanta)
        val notification = notificationType.build()
        NotificationManagerCompat.from(this).notify(channelID, notification)
        startForeground(channelID, notification)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. On older versions the builder's channel id
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelName, "name", importance)
            mChannel.description = "descriptionText"
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Drops any existing connection and connects to the socket server,
     * waiting a moment first when reconnecting.
     */
    private fun onStart() {
        val ip = ConnectionSettings.socketHost
        val port = ConnectionSettings.socketPort
        // On a reconnect, the old socket is closed and both channels are cancelled before the new
        // attempt, so the old receive loop stops reading.
        if (socketConnect != null) {
            socketConnect?.close()
            socketConnect = null
            receiveChannel?.cancel(null)
            receiveChannel = null
            sendChannel?.cancel(null)
            sendChannel = null
            onConnect(ip, port, true)
        } else {
            onConnect(ip, port, false)
        }
    }

    private fun onConnect(ip: String, port: Int, waiting: Boolean) {
        socketScope.launch {
            if (waiting)
                // This one-second pause before a reconnect gives the closed socket time to shut
                // down.
                delay(1000)
            try {
                // Any attempt longer than 1000 ms throws a timeout exception, which the catch
                // below logs.
                socketConnect = withTimeout(1000) {
                    aSocket(socketManager)
                        .tcp()
                        .connect(ip, port)
                }
                Log.d("androidMe", "Connection Success")
                receiveChannel = socketConnect?.openReadChannel()
                // Passing true makes every writeString flush immediately, so each request is sent
                // without waiting for a buffer to fill.
                sendChannel = socketConnect?.openWriteChannel(true)
                // The receive loop starts only after both channels are set.
                onReceiveMsg()
            } catch (e: Exception) {
                // No retry is scheduled here. The next start command makes the next attempt.
                Log.d("androidMe", "Connection failed: ${e.message}")
            }
        }
    }

    /**
     * Set to false again by a failed write and by onClose.
     */
    var isRunning = false
    private fun onSendMsg() {
        // Only one collector of sendData is started, even though onStartCommand can run many
        // times. It writes to whichever sendChannel is current, so it keeps working after a
        // reconnect. Requests that arrive while sendChannel is null are skipped. A failed write
        // ends it, and the next start command, which also reconnects, starts another.
        if (!isRunning) {
            isRunning = true
            socketScope.launch {
                try {
                    repository.sendData.collect { request ->
                        sendChannel?.writeString(request.massage)
                    }
                } catch (e: Exception) {
                    isRunning = false
                    getError(e.message.toString(), ErrorsEnumConnection.SOCKET_SEND)
                }
            }
        }
    }

    private fun onReceiveMsg() {
        socketScope.launch {
            try {
                while (true) {
                    // A null line means the connection has closed, which ends the loop.
                    val greeting = receiveChannel?.readUTF8Line() ?: break
                    // Each received line is forwarded as its own update, in the order it arrived.
                    repository.updateData("newMassage", greeting, "socket")
                }
            } catch (e: Exception) {
                // Read errors are caught here, so the scope's handler does not see them.
                getError(e.message.toString(), ErrorsEnumConnection.SOCKET_RECEIVE)
            }
        }
    }

    /**
     * Cancelling the scope stops the send collector and the receive loop. After that, stopSelf
     * ends the service.
     */
    private fun onClose() {
        isRunning = false
        socketConnect?.close()
        socketManager.close()
        socketScope.cancel()
        stopSelf()
    }

    /**
     * Every error path ends here and is only logged. Nothing is reported back to the repository.
     */
    private fun getError(error: String, type: ErrorsEnumConnection) {
        Log.d("androidMe", "$error  |_-_|  $type")
    }

}
