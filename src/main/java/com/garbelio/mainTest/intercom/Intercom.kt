/*
 * Shows a call screen driven by IntercomViewModel, turning its audio, video and calling flows into
 * Compose state. When a video track exists it is drawn through Video along with the current audio
 * track, otherwise a placeholder box is shown. While the lifecycle is at least STARTED, every
 * receiveData item is passed to onReceiveMassage. The button row offers Call before a call and
 * Stop plus Switch camera during one, and leaving composition calls release.
 */
package com.garbelio.mainTest.intercom

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

@Composable
fun IntercomTest() {
    val mViewModel: IntercomViewModel = hiltViewModel()
    // A null initial value means the first frames show the placeholder until the flow emits a
    // track.
    val audioTrack = mViewModel.audioTrack.collectAsStateWithLifecycle(initialValue = null)
    val videoTrack = mViewModel.videoTrack.collectAsStateWithLifecycle(initialValue = null)
    // Starting at false makes the Call button the first thing shown.
    val isCalling by mViewModel.isCalling
        .collectAsStateWithLifecycle(initialValue = false)

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
    // relaunches it on return; the lifecycle key restarts this effect only if the owner changes.
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            mViewModel.receiveData.collect {
                mViewModel.onReceiveMassage(it)
            }
        }
    }

    // The Unit key runs this once, so release also happens when the screen leaves composition
    // without Stop being pressed.
    DisposableEffect(Unit) {
        onDispose {
            mViewModel.release()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Log.d("androidMe", "videoTrack: $videoTrack")
        Log.d("androidMe", "audioTrack: $audioTrack")
        // Both branches use weight(1f), so the media area takes the height left above the buttons
        // either way.
        videoTrack.value?.let { track ->
            Video(
                mediaStreamTrack = track,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                audioTrack.value
            )
        } ?: Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Remote video")
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            if (!isCalling) {
                // startCall is set before initLocalStream and initPeerConnections are called, in
                // that order.
                CallButton(
                    onClick = {
                        mViewModel.startCall = true
                        mViewModel.initLocalStream()
                        mViewModel.initPeerConnections()
                    }
                )
            } else {
                // Stop reuses release; the row returns to Call only once isCalling emits false.
                StopButton(onClick = {
                        mViewModel.release()

                })
                SwitchCameraButton(onClick = {
                        mViewModel.switchCameraButton()
                })

            }
        }
    }
}

/**
 * The three buttons differ only by label, and no caller passes a modifier.
 */
@Composable
private fun CallButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Text("Call")
    }
}

@Composable
private fun StopButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Text("Stop")
    }
}

@Composable
private fun SwitchCameraButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Text("Switch camera")
    }
}
