package com.garbelio.mainTest.data.services.mqtt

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
import com.garbelio.mainTest.data.repository.MqttRepository
import com.garbelio.mainTest.data.services.utils.ConnectionSettings
import com.garbelio.mainTest.data.services.utils.ErrorsEnumConnection

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps the MQTT client connected to the app's own broker: what arrives under the room goes to
 * the repository, and what the repository is given is published.
 */
@AndroidEntryPoint
class MqttConnection : Hilt_MqttConnection() {

    private lateinit var mqttScope: CoroutineScope
    private val mqttBridge = MqttBridge()

    @Inject
    lateinit var repository: MqttRepository

    val channelName = "channelId"
    val channelID = 2

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d("androidMe", "MqttConnection: onCreate")
        doForegroundThings()
        mqttScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("androidMe", "MqttConnection: onStartCommand")
        onConnect()
        onSendMsg()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Log.d("androidMe", "MqttConnection: onDestroy")
        isRunning = false
        mqttBridge.close()
        mqttScope.cancel()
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

    /**
     * Connects with the user and password that MqttBroker accepts, and subscribes to the room.
     */
    private fun onConnect() {
        val name = ConnectionSettings.mqttName
        mqttBridge.connect(
            clientID = name, host = ConnectionSettings.mqttHost,
            username = "broker-user", password = "<BROKER_PASSWORD>",
            pTopic = "status", currentName = name, room = ConnectionSettings.mqttRoom, pMsg = "online",
            eventName = "mqtt",
            onConnect = { state, msg, _ -> Log.d("androidMe", "MqttConnection: $state $msg") },
            messageArrived = { topic, message, type ->
                mqttScope.launch { repository.updateData(topic, message, type) }
            }
        )
    }

    var isRunning = false
    private fun onSendMsg() {
        // One collector publishes everything the repository is given, however often the service
        // is started.
        if (!isRunning) {
            isRunning = true
            mqttScope.launch {
                try {
                    repository.sendData.collect { request ->
                        mqttBridge.publish(request.topic, request.massage)
                    }
                } catch (e: Exception) {
                    Log.d("androidMe", "${e.message}  |_-_|  ${ErrorsEnumConnection.MQTT_SEND}")
                }
            }
        }
    }
}
