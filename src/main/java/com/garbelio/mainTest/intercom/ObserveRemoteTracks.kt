/*
 * Sends remote tracks that arrive on the peer connection to the view model as they come in,
 * suspending while the track flow is collected.
 */
package com.garbelio.mainTest.intercom

import android.util.Log
import com.shepeliev.webrtckmp.AudioStreamTrack
import com.shepeliev.webrtckmp.MediaStreamTrackKind
import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.VideoStreamTrack
import com.shepeliev.webrtckmp.onTrack
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Observes remote media stream tracks of the [peer2] and passes received audio and video tracks
 * to the [model].
 */
internal suspend fun observeRemoteTracks(
    peer2: PeerConnection,
    model: IntercomViewModel
) {
    // filterNotNull drops track events that carry no track, so later steps never see a null track.
    peer2.onTrack
        .map { trackEvent -> trackEvent.track }
        .filterNotNull()
        .collect { track ->
            Log.d("androidMe", "PC2 onTrack: $track")
            // The kind check decides which cast is made, and a track of any other kind is logged
            // but not passed on.
            if (track.kind == MediaStreamTrackKind.Audio) {
                model.setRemoteAudioTrack((track as AudioStreamTrack))
            } else if (track.kind == MediaStreamTrackKind.Video) {
                val videoTrack = track as VideoStreamTrack
                model.setRemoteVideoTrack(videoTrack)
            }
        }
}
