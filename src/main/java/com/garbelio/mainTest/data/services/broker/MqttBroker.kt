/*
 * Runs an embedded MQTT broker inside a foreground service. onCreate posts the foreground
 * notification, builds an IO scope carrying a logging exception handler, then starts the broker's
 * listen loop as a coroutine in that scope. Login needs one fixed username and password. Failures
 * are only logged, and onDestroy cancels the scope to end listening.
 */
package com.garbelio.mainTest.data.services.broker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garbelio.mainTest.R
import com.garbelio.mainTest.data.services.utils.ErrorsEnumConnection
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mqtt.broker.Broker
import mqtt.broker.interfaces.Authentication

class MqttBroker : Service() {
    /**
     * Must be assigned before startBroker runs, because startBroker launches into it and an
     * uninitialized lateinit would throw.
     */
    private lateinit var brokerScope: CoroutineScope
    val channelName = "channelId"
    val channelID = 3
    override fun onCreate() {
        Log.d("androidMe", "MqttBroker: onCreate")
        doForegroundThings()
        // supervisorJob2 is set by a property initializer during construction, so it exists here
        // even though it is declared lower in the class.
        brokerScope = CoroutineScope(Dispatchers.IO + supervisorJob2)
        startBroker()
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("androidMe", "MqttBroker: onStartCommand")
        // The system will not recreate the service after killing it unless a new start request
        // arrives.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        Log.d("androidMe", "MqttBroker: onDestroy")
        brokerScope.cancel()
        stopSelf()
        super.onDestroy()
    }

    fun doForegroundThings() {
        // On Android O and later the channel must exist before any notification naming it is
        // posted.
        createNotificationChannel()

        val notificationBuilder = NotificationCompat.Builder(this, channelName).apply {
            setContentTitle("")
            setContentText("")
            priority = NotificationCompat.PRIORITY_DEFAULT
            setSmallIcon(R.drawable.hanta)
        }

        val notification = notificationBuilder.build()
        val notificationManager = NotificationManagerCompat.from(this).apply {
            notify(channelID, notification)
        }
        startForeground(channelID, notification)
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "name"
            val descriptionText = "descriptionText"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelName, name, importance).apply {
                description = descriptionText
            }
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun startBroker() {
        try {
            // Only username broker-user can pass; its password bytes are decoded as text and
            // compared with a fixed string, and a null password yields false.
            val broker = Broker(authentication = object : Authentication {
                override fun authenticate(
                    clientId: String,
                    username: String?,
                    password: UByteArray?
                ): Boolean {
                    return if (username == "broker-user") {
                        val passwordPlain = password?.toByteArray()?.decodeToString()
                        passwordPlain == "<BROKER_PASSWORD>"
                    } else false
                }
            })
            // Errors thrown by listen reach supervisorJob2, not the catch below, which only covers
            // building the broker.
            brokerScope.launch {
                broker.listen()
            }
        } catch (e: Exception) {
            errorMqtt(e.message.toString())
        }

    }


    /**
     * Keyed as a CoroutineExceptionHandler, so in the scope context it receives uncaught failures
     * of launched coroutines and logs them.
     */
    private val supervisorJob2 = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorMqtt(exception.message.toString())
        }
    }

    private fun errorMqtt(error: String) {
        Log.d("androidMe", error + "  |_-_|  " + ErrorsEnumConnection.MQTT_BROKER)
    }

}
