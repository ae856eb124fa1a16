package com.garbelio.mainTest.domain.useCase.controlRoom

import com.garbelio.mainTest.data.repository.MqttRepository
import com.garbelio.mainTest.data.repository.SocketRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@Singleton
class LightUseCase @Inject constructor(
    private val mqttRepository: MqttRepository,
    private val socketRepository: SocketRepository
){
    /**
     * With default settings there is no replay or buffer, so messages emitted before anyone
     * collects lightData are dropped, and emit suspends until current subscribers take each one.
     */
    private val _sharedFlow = MutableSharedFlow<String>()
    /**
     * Read-only view, so only this class can emit.
     */
    val lightData: SharedFlow<String> = _sharedFlow

    init {
        // Forward the message text received over MQTT or the socket to lightData
        CoroutineScope(Dispatchers.IO).launch {
            // Both sources are collected concurrently and interleaved in arrival order; only the
            // massage text is passed on.
            merge(mqttRepository.receiveData, socketRepository.receiveData).collect{data->
                _sharedFlow.emit(data.massage)
            }
        }
    }
}
