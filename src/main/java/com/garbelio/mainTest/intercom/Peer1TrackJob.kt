/*
 * Feeds the connection's track events to the logging collector; collectEvents suspends while
 * collecting.
 */
package com.garbelio.mainTest.intercom

import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onTrack

class Peer1TrackJob(
    private val peerConnection: PeerConnection
) {

    suspend fun collectEvents() {
        peerConnection.onTrack
            .collect(Peer1TrackCollector)
    }

}
