/*
 * Relays whole MessageModel objects through two hot streams in one injected instance: updateData
 * feeds receiveData and insertData feeds sendData.
 */
package com.garbelio.mainTest.data.repository

import com.garbelio.mainTest.intercom.models.MessageModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class SocketIORepository  @Inject constructor() {
    private val _receiveData = MutableSharedFlow<MessageModel>()
    val receiveData: SharedFlow<MessageModel> get() = _receiveData

    private val _sendData = MutableSharedFlow<MessageModel>()
    val sendData: SharedFlow<MessageModel> get() = _sendData

    /**
     * Emission suspends until current collectors receive the message; without collectors it is
     * dropped, since the flow keeps no replay.
     */
    suspend fun updateData(massage: MessageModel) {
        _receiveData.emit(massage)
    }

    suspend fun insertData(massage: MessageModel) {
        _sendData.emit(massage)
    }
}
