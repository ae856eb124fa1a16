/*
 * Turns each ICE candidate of the first peer into an ice_candidate message named user1Name and
 * passes it to the view model's socket sender, logging it first.
 */
package com.garbelio.mainTest.intercom

import android.util.Log

import com.garbelio.mainTest.intercom.models.MessageModel
import com.shepeliev.webrtckmp.IceCandidate

import kotlinx.coroutines.flow.FlowCollector

class Peer1IceCandidateCollector(
    private val viewModel: IntercomViewModel
) : FlowCollector<IceCandidate> {

    override suspend fun emit(value: IceCandidate) {
        Log.d("androidMe", "PC1 onIceCandidate: $value")

        // Copies the candidate's three fields into a plain map under fixed key names, and that map
        // becomes the message's data payload.
        val candidate = hashMapOf(
            "sdpMid" to value.sdpMid,
            "sdpMLineIndex" to value.sdpMLineIndex,
            "sdpCandidate" to value.candidate
        )

        val iceCandidate = MessageModel(
            type = "ice_candidate",
            name = "user1Name",
            data = candidate
        )
        viewModel.socketIOSendData(iceCandidate)
    }

}
