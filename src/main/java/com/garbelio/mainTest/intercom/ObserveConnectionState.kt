/*
 * Logs every connection state change of the given peer connection, suspending while the state flow
 * is collected.
 */
package com.garbelio.mainTest.intercom

import android.util.Log
import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onConnectionStateChange

internal suspend fun observeConnectionState(peer2: PeerConnection) {
    peer2.onConnectionStateChange.collect {
        Log.d("androidMe", "PC2 onConnectionStateChange: $it")
    }
}
