/*
 * Logs each connection state change of the first peer under the androidMe tag and does nothing
 * else with the value.
 */
package com.garbelio.mainTest.intercom

import android.util.Log

import com.shepeliev.webrtckmp.PeerConnectionState

import kotlinx.coroutines.flow.FlowCollector

object Peer1ConnectionStateCollector : FlowCollector<PeerConnectionState> {

    override suspend fun emit(value: PeerConnectionState) {
        Log.d("androidMe", "PC1 onConnectionStateChange: $value")
    }

}
