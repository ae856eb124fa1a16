/*
 * Merges the incoming message streams of the MQTT and socket repositories into one app-wide stream
 * of message text. The singleton starts collecting as soon as it is constructed, on a coroutine
 * launched in the Dispatchers.IO scope, and keeps only each message's text.
 */
package com.garbelio.mainTest.domain.useCase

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
class MainUseCase @Inject constructor(
    private val mqttRepository: MqttRepository,
    private val socketRepository: SocketRepository
){
    /**
     * With no replay and no buffer, emit returns at once and the text is lost if nobody is
     * collecting mainData; otherwise emit waits until every subscriber has taken it.
     */
    private val _sharedFlow = MutableSharedFlow<String>()
    val mainData: SharedFlow<String> = _sharedFlow

    init {
        // Forward the message text received from both MQTT and socket into one shared flow
        CoroutineScope(Dispatchers.IO).launch {
            merge(
                mqttRepository.receiveData,
                socketRepository.receiveData
            ).collect {
                _sharedFlow.emit(it.massage)
            }
        }
    }
}
