/*
 * Pipes the connection's ICE connection state flow into the logging collector; collectEvents
 * suspends until the flow ends or is cancelled.
 */
package com.garbelio.mainTest.intercom

import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onIceConnectionStateChange

class Peer1IceConnectionStateJob(
    private val peerConnection: PeerConnection
) {

    suspend fun collectEvents() {
        peerConnection.onIceConnectionStateChange
            .collect(Peer1IceConnectionStateCollector)
    }

}
