// Stand-in for the MQTT broker library behind mqtt.broker (not served here): the check a broker
// asks for each connecting client.
package mqtt.broker.interfaces

interface Authentication {
    fun authenticate(clientId: String, username: String?, password: UByteArray?): Boolean
}
