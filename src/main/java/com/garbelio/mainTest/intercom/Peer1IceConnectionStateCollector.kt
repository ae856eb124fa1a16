/*
 * Logs each ICE connection state change of the first peer under the androidMe tag and keeps
 * nothing.
 */
package com.garbelio.mainTest.intercom

import android.util.Log

import com.shepeliev.webrtckmp.IceConnectionState

import kotlinx.coroutines.flow.FlowCollector

object Peer1IceConnectionStateCollector : FlowCollector<IceConnectionState> {

    override suspend fun emit(value: IceConnectionState) {
        Log.d("androidMe", "PC1 onIceConnectionStateChange: $value")
    }

}
