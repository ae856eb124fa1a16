package com.garbelio.mainTest.data.services.socketIO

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
import com.garbelio.mainTest.customLib.socketIO.SocketIOClient
import com.garbelio.mainTest.data.repository.SocketIORepository
import com.garbelio.mainTest.data.services.utils.ConnectionSettings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the Socket.IO client in the intercom room: each intercom_massage goes to the repository,
 * and what the repository is given is emitted.
 */
@AndroidEntryPoint
class SocketIOConnection : Hilt_SocketIOConnection() {

    private lateinit var socketIOScope: CoroutineScope
    private var socketIOClient: SocketIOClient? = null

    @Inject
    lateinit var repository: SocketIORepository

    val channelName = "channelId"
    val channelID = 5

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d("androidMe", "SocketIOConnection: onCreate")
        doForegroundThings()
        socketIOScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("androidMe", "SocketIOConnection: onStartCommand")
        if (socketIOClient == null) {
            val client = SocketIOClient(ConnectionSettings.socketIOUrl)
            socketIOClient = client
            client.connect(ConnectionSettings.socketIORoom) { message ->
                socketIOScope.launch { repository.updateData(message) }
            }
            socketIOScope.launch {
                repository.sendData.collect { message -> client.emit(message) }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Log.d("androidMe", "SocketIOConnection: onDestroy")
        socketIOClient?.close()
        socketIOScope.cancel()
        super.onDestroy()
    }

    fun doForegroundThings() {
        createNotificationChannel()
        val notification = NotificationCompat.Builder(this, channelName)
            .setContentTitle("")
            .setContentText("")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSmallIcon(R.drawable.hanta)
            .build()
        NotificationManagerCompat.from(this).notify(channelID, notification)
        startForeground(channelID, notification)
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(channelName, "name", NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.description = "descriptionText"
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }
}
