/*
 * Drains the connection's signaling state flow into the first peer's logging collector and
 * suspends the caller until the flow ends.
 */
package com.garbelio.mainTest.intercom

import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onSignalingStateChange

class Peer1SignalingStateJob(
    private val peerConnection: PeerConnection
) {

    suspend fun collectEvents() {
        peerConnection.onSignalingStateChange
            .collect(Peer1SignalingStateCollector)
    }

}
