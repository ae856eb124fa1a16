/*
 * An Android foreground service that opens a serial port through SerialClient, sends a fixed
 * sequence of frames and logs the incoming frames it reassembles. onCreate posts the notification
 * and calls onConfig, which builds the IO scope and installs the receive callback. The first
 * onStartCommand then launches the port open and the send sequence in that scope, and onDestroy
 * cancels the scope and closes the port. Errors inside the coroutines reach exceptionHandler, and
 * errors thrown directly in onStart reach the catch block; both only log through getError.
 */
package com.garbelio.mainTest.data.services.serial

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.garbelio.mainTest.R
import com.garbelio.mainTest.customLib.serial.SerialClient
import com.garbelio.mainTest.data.services.utils.ConnectionSettings
import com.garbelio.mainTest.data.services.utils.ErrorsEnumConnection

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SerialConnection : Service() {
    //***********************************************************************************************//
    var isRunning = false
    /**
     * Assigned in onConfig during onCreate, so onStart and onDestroy rely on onCreate having run
     * first.
     */
    private lateinit var serialScope: CoroutineScope
    val channelName: String = "channelId"
    val channelID: Int = 4
    /**
     * Holds a frame that arrives in several chunks across callbacks; it is reset whenever a chunk
     * begins with "@" or "$".
     */
    var msgSerial:String = ""
    private val serial = SerialClient()
    //***********************************************************************************************//
    //region: service metodsOverride
    //***********************************************************************************************//
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onCreate() {
        Log.d("androidMe", "SerialConnection: onCreate")
        doForegroundThings()
        onConfig()
        super.onCreate()
    } // called once when we initiate service
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("androidMe", "SerialConnection: onStartCommand")
        // Only the first start command opens the port and runs the send sequence.
        if (!isRunning) onStart()
        // Set after onStart, so later start commands skip it until onDestroy clears the flag.
        if (!isRunning) isRunning = true
        // START_NOT_STICKY stops the system from recreating the service after it kills it.
        return START_NOT_STICKY
    }  // Called everytime we start service from another activity
    override fun onDestroy() {
        Log.d("androidMe", "SerialConnection: onDestroy")
        isRunning = false
        // Cancelling first stops a send sequence still waiting in a delay before the port is
        // closed under it.
        serialScope.cancel()
        serial.close()
        stopService()
        super.onDestroy()
    }
    private fun stopService() { stopSelf() }
    //***********************************************************************************************//
    //endregion:
    private fun doForegroundThings() {
        createNotificationChannel()
        val notificationBuilder = NotificationCompat.Builder(this, channelName)
            .setContentTitle("")
            .setContentText("")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSmallIcon(R.drawable.hanta)
        val notification = notificationBuilder.build()
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(channelID,notification)
        // Uses the same id as the notify call above, so both refer to one notification.
        startForeground(channelID,notification)
    }
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelName, "name", importance).apply {
                description = "descriptionText"
            }
            val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
    //***********************************************************************************************//
    //region: private Exception Handler
    //***********************************************************************************************//
    private val supervisorJob = SupervisorJob()
    /**
     * With the SupervisorJob in the scope, a failing coroutine is reported here and does not
     * cancel its sibling.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            getError(exception.message.toString(), ErrorsEnumConnection.SERIAL_CONNECTION)
        }
    }
    //***********************************************************************************************//
    //endregion:
    //***********************************************************************************************//
    //region: private Function

    private fun onConfig(){
        serialScope = CoroutineScope(Dispatchers.IO + exceptionHandler + supervisorJob)
        serial.config{
            // For example, chunks "$CA", "A1" and "00#" first reset the buffer to "$CA", then
            // append to give "$CAA1", then append to give "$CAA100#" and pass it to checkSerial.
            if(it.startsWith("@") || it.startsWith("$")){
                msgSerial = it
                if(it.endsWith("#")) checkSerial(msgSerial)
            }else{
                // Chunks without a start marker are appended even when no frame was started.
                if(it.endsWith("#")){
                    msgSerial += it
                    checkSerial(msgSerial)
                }else msgSerial += it
            }
        }
    }
    private fun checkSerial(msg: String){
        Log.d("androidMe", "serialOnConfig: $msg ")
    }
    private fun onStart(){
        // Catches only exceptions thrown synchronously here, such as from getAllDevicesPath.
        try{
            serial.getAllDevicesPath().forEach {
                Log.d("androidMe", "getAllDevicesPath: $it")
            }

            // Open and send run in separate coroutines with no ordering between them. The 1000 ms
            // delay before the first send is all that separates them.
            serialScope.launch{
                val serialInd = ConnectionSettings.serialPath
                Log.d("androidMe", "serial.open ${serial.open(serialInd)}")
            }

            // salidas

            serialScope.launch{
                // Six groups of three frames, 100 ms apart within a group and 1000 ms before each
                // group, alternating the "00#" and "01#" endings. That is 6 × 1200 = 7200 ms in
                // delays.
                delay(1000)
                serial.send("\$CAA100#")
                delay(100)
                serial.send("\$CAA200#")
                delay(100)
                serial.send("\$CAA300#")
                delay(1000)
                serial.send("\$CAA101#")
                delay(100)
                serial.send("\$CAA201#")
                delay(100)
                serial.send("\$CAA301#")
                delay(1000)
                serial.send("\$CAA100#")
                delay(100)
                serial.send("\$CAA200#")
                delay(100)
                serial.send("\$CAA300#")
                delay(1000)
                serial.send("\$CAA101#")
                delay(100)
                serial.send("\$CAA201#")
                delay(100)
                serial.send("\$CAA301#")
                delay(1000)
                serial.send("\$CAA100#")
                delay(100)
                serial.send("\$CAA200#")
                delay(100)
                serial.send("\$CAA300#")
                delay(1000)
                serial.send("\$CAA101#")
                delay(100)
                serial.send("\$CAA201#")
                delay(100)
                serial.send("\$CAA301#")
            }
        }catch(e: Exception){
            getError(e.message.toString(), ErrorsEnumConnection.SERIAL_CONNECTION)
        }
    }
    /**
     * Shared by the catch block in onStart and by exceptionHandler; it only writes to the log.
     */
    fun getError(error:String, type: ErrorsEnumConnection){
        Log.d("androidMe", "$error  |_-_|  $type")
    }
    //***********************************************************************************************//
    //endregion:
    //***********************************************************************************************//

}
