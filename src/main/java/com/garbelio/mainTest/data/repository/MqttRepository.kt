/*
 * Provides two app-wide hot streams for MQTT traffic. updateData wraps an incoming topic, message
 * and type into receiveData, and insertData wraps an outgoing topic and message into sendData for
 * any collector.
 */
package com.garbelio.mainTest.data.repository

import com.garbelio.mainTest.data.services.utils.ReceiveMassage
import com.garbelio.mainTest.data.services.utils.SendMassage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class MqttRepository @Inject constructor() {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted while nobody collects is lost.
     */
    private val _receiveData = MutableSharedFlow< ReceiveMassage>()
    val receiveData: SharedFlow< ReceiveMassage> get() = _receiveData

    private val _sendData = MutableSharedFlow< SendMassage>()
    val sendData: SharedFlow< SendMassage> get() = _sendData

    suspend fun updateData(topic: String , massage: String ,  type:String) {
        _receiveData.emit( ReceiveMassage(topic, massage ,type))
    }

    suspend fun insertData(topic: String , massage: String) {
        _sendData.emit( SendMassage(topic, massage))
    }

}
