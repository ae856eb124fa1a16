/*
 * Sends every ICE candidate of the given connection through the view model; each collectEvents
 * call builds a fresh collector and suspends while the flow runs.
 */
package com.garbelio.mainTest.intercom

import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onIceCandidate

class Peer2IceCandidateJob(
    private val peerConnection: PeerConnection,
    private val viewModel: IntercomViewModel
) {

    suspend fun collectEvents() {
        peerConnection.onIceCandidate
            .collect(Peer2IceCandidateCollector(viewModel))
    }

}
