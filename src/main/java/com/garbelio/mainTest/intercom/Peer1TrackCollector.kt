/*
 * Logs every track event reported for the first peer, without attaching or storing the track.
 */
package com.garbelio.mainTest.intercom

import android.util.Log

import com.shepeliev.webrtckmp.TrackEvent

import kotlinx.coroutines.flow.FlowCollector

object Peer1TrackCollector : FlowCollector<TrackEvent> {

    override suspend fun emit(value: TrackEvent) {
        Log.d("androidMe", "PC1 onTrack: $value")
    }

}
