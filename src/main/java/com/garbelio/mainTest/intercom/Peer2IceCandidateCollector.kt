/*
 * Turns each ICE candidate of the second peer into an ice_candidate message named user2Name and
 * passes it to the view model's socket sender, logging it first.
 */
package com.garbelio.mainTest.intercom

import android.util.Log

import com.garbelio.mainTest.intercom.models.MessageModel
import com.shepeliev.webrtckmp.IceCandidate

import kotlinx.coroutines.flow.FlowCollector

class Peer2IceCandidateCollector(
    private val viewModel: IntercomViewModel
) : FlowCollector<IceCandidate> {

    override suspend fun emit(value: IceCandidate) {
        Log.d("androidMe", "PC2 onIceCandidate: $value")

        val candidate = hashMapOf(
            "sdpMid" to value.sdpMid,
            "sdpMLineIndex" to value.sdpMLineIndex,
            "sdpCandidate" to value.candidate
        )

        // This message differs from the first peer's version only in its name and its log label.
        val iceCandidate = MessageModel(
            type = "ice_candidate",
            name = "user2Name",
            data = candidate
        )
        viewModel.socketIOSendData(iceCandidate)
    }

}
