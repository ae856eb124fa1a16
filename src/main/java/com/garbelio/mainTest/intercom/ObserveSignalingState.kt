/*
 * Collects signaling state changes of the peer connection and discards each one without acting on
 * it.
 */
package com.garbelio.mainTest.intercom

import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onSignalingStateChange

/**
 * Observes signaling state of [peer2].
 */
internal suspend fun observeSignalingState(peer2: PeerConnection) {
    peer2.onSignalingStateChange.collect {
    }
}
