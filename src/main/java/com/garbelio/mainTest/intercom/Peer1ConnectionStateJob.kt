/*
 * Feeds the connection's state-change flow into the shared logging collector; collectEvents
 * suspends until that flow ends or is cancelled.
 */
package com.garbelio.mainTest.intercom

import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onConnectionStateChange

class Peer1ConnectionStateJob(
    private val peerConnection: PeerConnection
) {

    suspend fun collectEvents() {
        peerConnection.onConnectionStateChange
            .collect(Peer1ConnectionStateCollector)
    }

}
