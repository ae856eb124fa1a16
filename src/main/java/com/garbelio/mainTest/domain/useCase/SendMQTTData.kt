/*
 * Injectable use case whose invoke forwards a topic and message to the MQTT repository's
 * insertData, suspending until it returns.
 */
package com.garbelio.mainTest.domain.useCase

import com.garbelio.mainTest.data.repository.MqttRepository

import javax.inject.Inject

class SendMQTTData @Inject constructor(
    private val mqttRepository: MqttRepository
) {
    suspend operator fun invoke(topic: String, massage: String){
        mqttRepository.insertData(topic, massage)
    }
}
