/*
 * Logs ICE connection state changes of the given peer connection and releases the view model when
 * the connection closes, fails or disconnects.
 */
package com.garbelio.mainTest.intercom

import android.util.Log
import com.shepeliev.webrtckmp.IceConnectionState
import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.onIceConnectionStateChange

internal suspend fun observeIceConnectionState(peer2: PeerConnection, model: IntercomViewModel) {
    peer2.onIceConnectionStateChange.collect {
        Log.d("androidMe", "PC2 onIceConnectionStateChange: $it")
        // Any other state is only logged, and each matching state triggers its own release call.
        if(it == IceConnectionState.Closed || it == IceConnectionState.Failed || it == IceConnectionState.Disconnected) {
            model.release()
        }
    }

}
