// Stand-in for the video renderer (webrtc-kmp's, which cannot run here): a black panel that names
// the tracks it would show.
package com.garbelio.mainTest.intercom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.shepeliev.webrtckmp.AudioStreamTrack
import com.shepeliev.webrtckmp.VideoStreamTrack

/** Shows the remote video track. */
@Composable
fun Video(mediaStreamTrack: VideoStreamTrack, modifier: Modifier = Modifier, audioTrack: AudioStreamTrack? = null) {
    Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        Text(text = "Video ${mediaStreamTrack.id}" + (audioTrack?.let { " + audio ${it.id}" } ?: ""), color = Color.White)
    }
}
