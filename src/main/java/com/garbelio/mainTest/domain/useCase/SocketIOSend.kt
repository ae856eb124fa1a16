/*
 * Use case whose invoke hands a whole MessageModel to the Socket.IO repository's insertData,
 * unlike the MQTT and socket senders, which take a topic and text.
 */
package com.garbelio.mainTest.domain.useCase

import com.garbelio.mainTest.data.repository.SocketIORepository
import com.garbelio.mainTest.intercom.models.MessageModel

import javax.inject.Inject

class SocketIOSend @Inject constructor(
    private val socketIORepository: SocketIORepository
) {
    suspend operator fun invoke(massage: MessageModel){
        socketIORepository.insertData(massage)
    }
}
