/*
 * Logs each signaling state change of the first peer under the androidMe tag, with no other
 * effect.
 */
package com.garbelio.mainTest.intercom

import android.util.Log

import com.shepeliev.webrtckmp.SignalingState

import kotlinx.coroutines.flow.FlowCollector

object Peer1SignalingStateCollector : FlowCollector<SignalingState> {

    override suspend fun emit(value: SignalingState) {
        Log.d("androidMe", "PC1 onSignalingStateChange: $value")
    }

}
