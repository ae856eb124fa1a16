/*
 * Logs each signaling state change of the second peer under the androidMe tag and does nothing
 * more.
 */
package com.garbelio.mainTest.intercom

import android.util.Log

import com.shepeliev.webrtckmp.SignalingState

import kotlinx.coroutines.flow.FlowCollector

object Peer2SignalingStateCollector : FlowCollector<SignalingState> {

    override suspend fun emit(value: SignalingState) {
        Log.d("androidMe", "PC2 onSignalingStateChange: $value")
    }

}
