/*
 * Injectable use case whose invoke forwards a topic and message to the socket repository's
 * insertData, suspending until it returns.
 */
package com.garbelio.mainTest.domain.useCase

import com.garbelio.mainTest.data.repository.SocketRepository

import javax.inject.Inject

class SendSocketData @Inject constructor(
    private val socketRepository: SocketRepository
) {
    suspend operator fun invoke(topic: String, massage: String){
        socketRepository.insertData(topic, massage)
    }
}
