/*
 * Exposes the Socket.IO repository's incoming MessageModel stream unchanged, so callers can
 * observe receiveData through this use case instead of holding the repository.
 */
package com.garbelio.mainTest.domain.useCase

import com.garbelio.mainTest.data.repository.SocketIORepository
import com.garbelio.mainTest.intercom.models.MessageModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow

class SocketIOReceive @Inject constructor(
    socketIORepository: SocketIORepository
) {
    val receiveData: SharedFlow<MessageModel> = socketIORepository.receiveData
}
