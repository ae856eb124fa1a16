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

/**
 * Shows the remote video track. No video renderer runs here: the panel stands in for it and names
 * the tracks it shows.
 */
@Composable
fun Video(mediaStreamTrack: VideoStreamTrack, modifier: Modifier = Modifier, audioTrack: AudioStreamTrack? = null) {
    Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        Text(text = "Video ${mediaStreamTrack.id}" + (audioTrack?.let { " + audio ${it.id}" } ?: ""), color = Color.White)
    }
}
