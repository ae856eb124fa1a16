/*
 * Lists connection error kinds by transport (MQTT, Socket.IO, serial, socket) and by connection,
 * receive or send stage.
 */
package com.garbelio.mainTest.data.services.utils

enum class ErrorsEnumConnection{
    MQTT_CONNECTION_1, MQTT_CONNECTION_2,
    ALL_SCOPE_MQTT, MQTT_RECEIVE, MQTT_SEND, MQTT_BROKER,
    SOCKET_IO_CONNECTION,

    SERIAL_CONNECTION, SERIAL_RECEIVE, SERIAL_SEND,
    SOCKET_CONNECTION, SOCKET_RECEIVE, SOCKET_SEND
}
