/*
 * Sets up a two-way call with two peer connections: the first sends the local tracks and makes
 * offers, and the second takes the remote side's offers, answers them and delivers remote tracks.
 * ICE candidates from each connection are sent through socketIOSendData with a name tag, and
 * incoming candidates are routed by that tag to the opposite connection. State-change flows are
 * only logged. After the listeners are launched, one start message is sent, and then receiveData
 * is handled message by message until the surrounding coroutine is cancelled.
 */
package com.garbelio.mainTest.intercom

import android.util.Log
import com.google.gson.Gson
import com.garbelio.mainTest.intercom.models.IceCandidateModel
import com.garbelio.mainTest.intercom.models.MessageModel
import com.shepeliev.webrtckmp.AudioStreamTrack
import com.shepeliev.webrtckmp.IceCandidate
import com.shepeliev.webrtckmp.MediaStream
import com.shepeliev.webrtckmp.MediaStreamTrackKind
import com.shepeliev.webrtckmp.OfferAnswerOptions
import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.SessionDescription
import com.shepeliev.webrtckmp.SessionDescriptionType
import com.shepeliev.webrtckmp.VideoStreamTrack
import com.shepeliev.webrtckmp.onConnectionStateChange
import com.shepeliev.webrtckmp.onIceCandidate
import com.shepeliev.webrtckmp.onIceConnectionStateChange
import com.shepeliev.webrtckmp.onSignalingStateChange
import com.shepeliev.webrtckmp.onTrack
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Returns Nothing because collecting a SharedFlow never completes normally, so the call only ends
 * by cancellation or an exception. coroutineScope also keeps every flow started with launchIn
 * alive and cancels them together with it.
 */
suspend fun makeCall(
    peerConnections: Pair<PeerConnection, PeerConnection>,
    localStream: MediaStream,
    startCall: Boolean,
    onRemoteVideoTrack: (VideoStreamTrack) -> Unit,
    onRemoteAudioTrack: (AudioStreamTrack) -> Unit = {},
    socketIOSendData: (MessageModel) -> Unit,
    receiveData: SharedFlow<MessageModel>,
): Nothing = coroutineScope {
    // pc1 carries outgoing media and makes offers. pc2 only answers the other side's offers.
    val (pc1, pc2) = peerConnections

    // Tracks go only on pc1, before any offer is created, so every offer from pc1 includes them.
    // pc2 never sends media.
    localStream.tracks.forEach { track ->
        pc1.addTrack(track)
    }

    val gson = Gson()

    // Candidates tagged "user1Name" are added to pc2 by the receiving side, so this pc1 pairs with
    // the other side's pc2.
    pc1.onIceCandidate
        .onEach {
            Log.d("androidMe", "PC1 onIceCandidate: $it")
        }
        .onEach { iceCandidate ->
            socketIOSendData(
                MessageModel(
                    type = "ice_candidate",
                    name = "user1Name",
                    data = hashMapOf(
                        "sdpMid" to iceCandidate.sdpMid,
                        "sdpMLineIndex" to iceCandidate.sdpMLineIndex,
                        "sdpCandidate" to iceCandidate.candidate
                    )
                )
            )
        }
        .launchIn(this)

    // Any tag other than "user1Name" is routed to pc1 on the receiving side, so this pc2 pairs
    // with the other side's pc1.
    pc2.onIceCandidate
        .onEach {
            Log.d("androidMe", "PC2 onIceCandidate: $it")
        }
        .onEach { iceCandidate ->
            socketIOSendData(
                MessageModel(
                    type = "ice_candidate",
                    name = "user2Name",
                    data = hashMapOf(
                        "sdpMid" to iceCandidate.sdpMid,
                        "sdpMLineIndex" to iceCandidate.sdpMLineIndex,
                        "sdpCandidate" to iceCandidate.candidate
                    )
                )
            )
        }
        .launchIn(this)

    pc1.onSignalingStateChange
        .onEach {
            Log.d("androidMe", "PC1 onSignalingStateChange: $it")
        }
        .launchIn(this)

    pc2.onSignalingStateChange
        .onEach {
            Log.d("androidMe", "PC2 onSignalingStateChange: $it")
        }
        .launchIn(this)

    pc1.onIceConnectionStateChange
        .onEach {
            Log.d("androidMe", "PC1 onIceConnectionStateChange: $it")
        }
        .launchIn(this)

    pc2.onIceConnectionStateChange
        .onEach {
            Log.d("androidMe", "PC2 onIceConnectionStateChange: $it")
        }
        .launchIn(this)

    pc1.onConnectionStateChange
        .onEach {
            Log.d("androidMe", "PC1 onConnectionStateChange: $it")
        }
        .launchIn(this)

    pc2.onConnectionStateChange
        .onEach {
            Log.d("androidMe", "PC2 onConnectionStateChange: $it")
        }
        .launchIn(this)

    // Remote media is expected only on pc2, so tracks on pc1 are just logged.
    pc1.onTrack
        .onEach {
            Log.d("androidMe", "PC1 onTrack: $it")
        }
        .launchIn(this)

    // Events whose track is null are dropped by filterNotNull before dispatch.
    pc2.onTrack
        .onEach { trackEvent ->
            Log.d("androidMe", "PC2 onTrack: ${trackEvent.track?.kind}")
        }
        .map { it.track }
        .filterNotNull()
        .onEach { track ->
            Log.d("androidMe", "PC2 onTrack: $track")
            // Each cast depends on the track kind matching its class. Tracks of any other kind
            // reach neither callback.
            if (track.kind == MediaStreamTrackKind.Audio) {
                onRemoteAudioTrack(track as AudioStreamTrack)
            } else if (track.kind == MediaStreamTrackKind.Video) {
                onRemoteVideoTrack(track as VideoStreamTrack)
            }
        }
        .launchIn(this)

    Log.d("androidMe", "offer-offer  ${startCall}")
    // startCall only picks which opening message goes out. Any replies come back through
    // receiveData.
    if (startCall) {
        socketIOSendData(MessageModel(type = "create_init"))
    } else
        socketIOSendData(MessageModel(type = "create_start_offer"))

    // Handle signaling messages from the socket until the scope is cancelled
    receiveData
        .collect { _message ->
            Log.d("androidMe", "onNewMessage: $_message")
            // Message types not listed below are ignored without logging beyond the line above.
            when (_message.type) {
                "start_offer_received" -> {
                    val offer = pc1.createOffer(OfferAnswerOptions(true, true, true))
                    // The offer is set as pc1's local description before it is sent. This puts pc1
                    // in the state where a later "answer_received" can be applied.
                    pc1.setLocalDescription(offer)
                    socketIOSendData(
                        MessageModel(
                            type = "create_offer",
                            name = "userName",
                            data = offer
                        )
                    )
                }

                "joinRoom" -> {
                    Log.d("androidMe", "onNewMessageJoinRoom: $_message")
                }

                "join2Room" -> {
                    Log.d("androidMe", "onNewMessageJoin2Room: $_message")
                }

                "answer_received" -> {
                    // The message data is turned into text with toString and used as the whole
                    // SDP. This completes the exchange that pc1 started.
                    val session = SessionDescription(
                        type = SessionDescriptionType.Answer,
                        sdp = _message.data.toString()
                    )
                    pc1.setRemoteDescription(session)
                }

                "ice_candidate" -> {
                    try {
                        // Serialising the data to JSON and back maps the generic payload onto
                        // IceCandidateModel.
                        val receivingCandidate: IceCandidateModel =
                            gson.fromJson(gson.toJson(_message.data), IceCandidateModel::class.java)
                        // The tag names the sender's connection. "user1Name" came from the other
                        // side's pc1, so it goes to pc2; anything else goes to pc1.
                        if (_message.name == "user1Name") {
                            val candidate = IceCandidate(
                                sdpMid = receivingCandidate.sdpMid,
                                sdpMLineIndex = Math.toIntExact(receivingCandidate.sdpMLineIndex.toLong()),
                                candidate = receivingCandidate.sdpCandidate
                            )

                            pc2.addIceCandidate(candidate)
                        } else {
                            val candidate = IceCandidate(
                                sdpMid = receivingCandidate.sdpMid,
                                sdpMLineIndex = Math.toIntExact(receivingCandidate.sdpMLineIndex.toLong()),
                                candidate = receivingCandidate.sdpCandidate
                            )

                            pc1.addIceCandidate(candidate)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("androidMe", "Exception: ${e.message}")
                    }
                }

                "offer_received" -> {
                    // The side that did not start the call answers the incoming offer and also
                    // sends its own pc1 offer. That way both directions get negotiated, and the
                    // starter offers only on "start_offer_received".
                    if (!startCall) {
                        val offer = pc1.createOffer(OfferAnswerOptions(true, true, true))
                        pc1.setLocalDescription(offer)
                        socketIOSendData(
                            MessageModel(
                                type = "create_offer",
                                name = "userName",
                                data = offer
                            )
                        )
                    }
                    val session = SessionDescription(
                        type = SessionDescriptionType.Offer,
                        sdp = _message.data.toString()
                    )
                    // The remote offer must be set on pc2 before createAnswer can produce a
                    // matching answer.
                    pc2.setRemoteDescription(session)

                    val answer = pc2.createAnswer(OfferAnswerOptions(true, true, true))
                    // pc2's local description is set before the answer is sent. The other side's
                    // pc1 then receives it as "answer_received".
                    pc2.setLocalDescription(answer)
                    socketIOSendData(
                        MessageModel(
                            type = "create_answer",
                            name = "userName",
                            data = answer
                        )
                    )
                }
            }
        }
}
