/*
 * Wraps a HiveMQ MQTT 5 async client for one room and name. addFun stores the two callbacks,
 * config replaces any existing client and connects a new one, and publish and subscribe then send
 * through whichever client is current. Connection changes and failed publishes or subscribes all
 * go to onConnect, while incoming payloads go to messageArrived. subscribe remembers the last
 * topic so it only subscribes when the topic changes and always ends by publishing. addFun must
 * run before config, because both callbacks are lateinit and are called from the client's
 * listeners.
 */
package com.garbelio.mainTest.customLib.mqtt

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientAutoReconnect
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscription
import java.util.concurrent.TimeUnit

class MqttConnection5() {
    /**
     * Reset value used whenever the client is replaced, closed or a subscribe fails; a later
     * subscribe to "FT5" itself therefore skips subscribing and just publishes.
     */
    private var lastTopic = "FT5"
    private lateinit var onConnect: (Boolean, String) -> Unit
    private lateinit var messageArrived: (String, String) -> Unit
    private var client: Mqtt5AsyncClient? = null
    private var currentName: String  = ""
    private var room: String  = ""


    fun addFun(
        onConnect: (Boolean, String) -> Unit,
        messageArrived: (String, String) -> Unit
    ) {
        this.onConnect = onConnect
        this.messageArrived = messageArrived
    }

    fun config(
        host: String,
        port: Int,
        clientID: String,
        username: String,
        password: String,
        currentName: String,
        room: String,
    ) {
        this.currentName = currentName
        this.room = room

        // The new client is built only after the old disconnect completes, successfully or not,
        // and client is nulled first so the old client's disconnected listener no longer matches
        // client?.config.
        if (client != null) {
            client?.disconnect()?.whenComplete { _, _ ->
                lastTopic = "FT5"
                client = null
                connect(host, port, clientID, username, password)
            } ?: connect(host, port, clientID, username, password)
        } else {
            connect(host, port, clientID, username, password)
        }
    }

    private fun connect(
        host: String,
        port: Int,
        clientID: String,
        username: String,
        password: String
    ) {
        // The first retry comes after 8 s and later retries are capped at 10 s.
        val reconnect = MqttClientAutoReconnect.builder()
            .initialDelay(8, TimeUnit.SECONDS)
            .maxDelay(10, TimeUnit.SECONDS)
            .build()

        client = MqttClient.builder()
            .useMqttVersion5()
            .identifier(clientID)
            .serverHost(host)
            .serverPort(port)
            .addDisconnectedListener { context ->
                // A client that close or config has let go stops reconnecting: its disconnect fails
                // while it is reconnecting.
                if (context.clientConfig !== client?.config) context.reconnector.reconnect(false)
                // Runs for every disconnect, including failed reconnect attempts, so
                // onConnect(false, …) can arrive repeatedly.
                onConnect(false, "Disconnected: $context")
            }
            .addConnectedListener { context ->
                onConnect(true, "Connected: $context")
            }
            .simpleAuth()
            .username(username)
            .password(password.toByteArray())
            .applySimpleAuth()
            .automaticReconnect(reconnect)
            .buildAsync()

        // With cleanStart(true), every connect starts a fresh broker session, and keepAlive is 15
        // seconds.
        client?.connectWith()
            ?.cleanStart(true)
            ?.keepAlive(15)
            ?.send()
    }

    fun publish(topic: String, message: String) {
        // The topic is prefixed, so room "r1", name "a" and topic "x" give "r1/a/x". With no
        // client, nothing is sent and no failure is reported.
        client?.publishWith()
            ?.topic("$room/$currentName/${topic}")
            ?.retain(false)
            ?.qos(MqttQos.AT_MOST_ONCE)
            ?.payload(message.toByteArray())
            ?.send()?.whenComplete { _, throwable ->
                if (throwable != null) {
                    onConnect(false, "failure to publish: $topic")
                }
            }

    }

    fun subscribe(topic: String, pTopic: String, pMsg: String) {
        // An unchanged topic is not re-subscribed. lastTopic is updated before the broker answers,
        // and set back if there is no client or the subscription fails, so a retry subscribes.
        if (topic == lastTopic) {
            publish(pTopic, pMsg)
            return
        }
        if (client == null) return
        lastTopic = topic

        val subscription = Mqtt5Subscription.builder()
            .topicFilter(topic)
            .qos(MqttQos.AT_MOST_ONCE)
            .noLocal(true)
            .build()

        client?.subscribeWith()?.addSubscriptions(subscription)
            ?.callback { msg ->
                msg?.payloadAsBytes?.let { byteArray ->
                    val str = String(byteArray)
                    // Passes on the part of the payload between "text=" and the next "]"
                    str.substringAfter("text=").substringBefore("]")?.let {
                        // A payload "[text=hi]" gives "hi". A payload without "text=" or "]" is
                        // passed whole, because both substring calls return the full string when
                        // the delimiter is missing.
                        messageArrived(msg.topic.toString(), it)
                    }
                }
            }
            ?.send()?.whenComplete { _, throwable ->
                if (throwable != null) {
                    lastTopic = "FT5"
                    onConnect(false, "failure to subscribe: $topic")
                } else publish(pTopic, pMsg)
            }
    }

    fun close() {
        // The disconnect is not awaited. lastTopic is cleared, so the next client subscribes.
        client?.disconnect()
        client = null
        lastTopic = "FT5"
    }
}
