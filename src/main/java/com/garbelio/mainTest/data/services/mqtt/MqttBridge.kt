/*
 * Wraps one MqttConnection5 so callers get connection state and incoming messages tagged with the
 * eventName passed to connect. connect registers both callbacks before calling config. The state
 * callback sets isConnect, which publish checks, so anything published before a true state arrives
 * is dropped without notice.
 */
package com.garbelio.mainTest.data.services.mqtt

import com.garbelio.mainTest.customLib.mqtt.MqttConnection5

class MqttBridge {
    private val mqttConnection = MqttConnection5()
    private var isConnect = false

    fun connect(
        clientID: String, host: String, username: String, password: String,
        pTopic: String, currentName: String, room: String, pMsg: String,
        eventName : String,
        onConnect: (Boolean, String,String) -> Unit,
        messageArrived: (String, String,String) -> Unit
    ) {
        mqttConnection.addFun(
            { state, msg ->
                isConnect = state
                // On every true state, subscribes to all topics under room through the "#"
                // wildcard.
                if(isConnect) mqttConnection.subscribe("$room/#", pTopic, pMsg)
                onConnect(state, msg, eventName)
            },
            { topic, message ->
                messageArrived(topic, message, eventName)
            }
        )
        mqttConnection.config(host, 1883, clientID, username, password, currentName, room)
    }

    fun publish(topic: String, message: String) {
        if(!isConnect) return
        mqttConnection.publish(topic, message)
    }

    fun close() {
        mqttConnection.close()
    }
}
