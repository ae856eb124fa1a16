/*
 * Runs a WebRTC video call and carries its signaling over Socket.IO, using two peer connections:
 * pc1 sends the local camera and microphone tracks and makes offers, while pc2 answers the offers
 * that arrive. Incoming signaling messages are handled one at a time by onReceiveMassage, and
 * outgoing ones go through socketIOSendData. Calls must come in order: initLocalStream first, then
 * initPeerConnections, which sends the kick-off message and calls makeCall2 to attach tracks and
 * event collectors; release tears it all down. The UI reads isCalling and the remote audio and
 * video StateFlows, which both connections write.
 */
package com.garbelio.mainTest.intercom

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garbelio.mainTest.domain.useCase.SocketIOReceive
import com.garbelio.mainTest.domain.useCase.SocketIOSend
import com.garbelio.mainTest.intercom.models.IceCandidateModel
import com.garbelio.mainTest.intercom.models.MessageModel
import com.shepeliev.webrtckmp.AudioStreamTrack
import com.shepeliev.webrtckmp.IceCandidate
import com.shepeliev.webrtckmp.IceServer
import com.shepeliev.webrtckmp.MediaDevices
import com.shepeliev.webrtckmp.MediaStream
import com.shepeliev.webrtckmp.MediaStreamTrackKind
import com.shepeliev.webrtckmp.OfferAnswerOptions
import com.shepeliev.webrtckmp.PeerConnection
import com.shepeliev.webrtckmp.RtcConfiguration
import com.shepeliev.webrtckmp.SessionDescription
import com.shepeliev.webrtckmp.SessionDescriptionType
import com.shepeliev.webrtckmp.TlsCertPolicy
import com.shepeliev.webrtckmp.VideoStreamTrack
import com.shepeliev.webrtckmp.onConnectionStateChange
import com.shepeliev.webrtckmp.onIceConnectionStateChange
import com.shepeliev.webrtckmp.onSignalingStateChange
import com.shepeliev.webrtckmp.onTrack
import com.shepeliev.webrtckmp.videoTracks
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class IntercomViewModel @Inject constructor(
    socketIOReceive: SocketIOReceive,
    private val socketIOSend: SocketIOSend,
) : ViewModel() {
    /**
     * Incoming socket messages exposed as a SharedFlow. This class never collects it itself;
     * onReceiveMassage is the method that handles one message.
     */
    val receiveData: SharedFlow<MessageModel> = socketIOReceive.receiveData


    /**
     * Each call launches its own coroutine, so the caller returns before the message is actually
     * sent.
     */
    fun socketIOSendData(massage: MessageModel) {
        Log.d("androidMe", "receiveDatasocketIOSendData: $massage")
        viewModelScope.launch {
            socketIOSend(massage)
        }
    }


    var startCall = false //for Create offer and Answer from 2 device

    /**
     * Stays null until the getUserMedia coroutine in initLocalStream finishes; localStreamJob is
     * kept so makeCall2 can wait for that moment.
     */
    var localStream: MediaStream? = null
    private var localStreamJob: Job? = null

    /**
     * pc1 gets the local tracks, makes offers and takes the answers; pc2 takes the remote offer
     * and answers it. ICE candidates are routed between them by the message name.
     */
    private var pc1: PeerConnection? = null
    private var pc2: PeerConnection? = null

    /**
     * Used in the ice_candidate branch to convert message.data into an IceCandidateModel.
     */
    val gson = Gson()


    /**
     * Becomes true as soon as initLocalStream starts, before media is acquired, and false again in
     * release.
     */
    private val _isCalling = MutableStateFlow(false)
    val isCalling: StateFlow<Boolean> = _isCalling

    fun updateIsCalling(value: Boolean) {
        _isCalling.value = value
    }

    /**
     * A single TURN server with a secure TLS certificate policy, applied to both connections.
     */
    private val rtcConfiguration = RtcConfiguration(
        iceServers = listOf(
            IceServer(
                listOf("turn:turn.example"),
                "TURN_USERNAME",
                "TURN_CREDENTIAL",
                TlsCertPolicy.TlsCertPolicySecure,
            )
        )
    )

    /**
     * Holds the latest remote track reported by onTrack on either connection, so a later track
     * replaces an earlier one. It is reset to null by release.
     */
    private val _audioTrack = MutableStateFlow<AudioStreamTrack?>(null)
    val audioTrack: StateFlow<AudioStreamTrack?> = _audioTrack

    private val _videoTrack = MutableStateFlow<VideoStreamTrack?>(null)
    val videoTrack: StateFlow<VideoStreamTrack?> = _videoTrack


    /**
     * Replaces any earlier pc1 and pc2 references; closing the old connections is done in release.
     */
    fun initPeerConnections() {
        pc1 = PeerConnection()
        pc2 = PeerConnection()

        pc1?.setConfiguration(rtcConfiguration)
        pc2?.setConfiguration(rtcConfiguration)

        Log.d("androidMe", "initPeerConnections: $startCall")
        // Signal the other side to start the exchange
        if (startCall) {
            // If startCall is false, create_start_offer is sent instead. For example,
            // init_received clears startCall, so that path sends create_start_offer.
            socketIOSendData(
                MessageModel(
                    type = "create_init"
                )
            )
        } else {
            socketIOSendData(
                MessageModel(
                    type = "create_start_offer"
                )
            )
        }


        // Must run after both connections are created, because its coroutines read pc1 and pc2
        // when they start.
        makeCall2()
    }


    fun closePeerConnections() {
        // Only pc1 has senders to remove, since makeCall2 adds the local tracks to pc1 alone.
        pc1?.transceivers?.forEach { transceiver ->
            pc1?.removeTrack(transceiver.sender)
        }
        pc1?.close()
        pc2?.close()
    }

    fun initLocalStream() {
        // The job is stored so makeCall2 can join it before adding tracks.
        localStreamJob = viewModelScope.launch {
            localStream = MediaDevices.getUserMedia(
                audio = true,
                video = true,
            )
        }
        updateIsCalling(true)
    }

    fun closeLocalStream() {
        // Setting the field to null makes switchCameraButton and makeCall2 treat the stream as
        // absent afterwards.
        localStream?.release()
        localStream = null
    }

    fun switchCameraButton() {
        viewModelScope.launch {
            // switchCamera suspends, so it needs a coroutine. Nothing happens if there is no
            // stream or no video track.
            localStream?.videoTracks?.firstOrNull()?.switchCamera()
        }
    }

    fun release() {
        // The connections are closed before their references are dropped. The remote tracks are
        // cleared so the UI stops rendering them.
        closePeerConnections()
        closeLocalStream()
        pc1 = null
        pc2 = null
        setRemoteVideoTrack(null)
        setRemoteAudioTrack(null)
        updateIsCalling(false)
    }


    fun setRemoteAudioTrack(mediaStreamTrack: com.shepeliev.webrtckmp.AudioStreamTrack?) {
        _audioTrack.value = mediaStreamTrack
    }

    fun setRemoteVideoTrack(mediaStreamTrack: com.shepeliev.webrtckmp.VideoStreamTrack?) {
        _videoTrack.value = mediaStreamTrack
    }

    /**
     * Message types not listed here are ignored. The function suspends because creating and
     * applying session descriptions suspends.
     */
    suspend fun onReceiveMassage(message: MessageModel) {
        when (message.type) {
            "joinRoom" -> {
                Log.d("androidMe", "onNewMessageJoinRoom: $message")
            }

            "join2Room" -> {
                Log.d("androidMe", "onNewMessageJoin2Room: $message")
            }

            "init_received" -> {
                // startCall is cleared before initPeerConnections so that it sends
                // create_start_offer.
                startCall = false
                // The local stream is started first so that localStreamJob already exists when
                // makeCall2 joins it.
                initLocalStream()
                initPeerConnections()
            }

            "start_offer_received" -> {  //Create offer  from user1
                // The offer becomes pc1's local description and is then sent. If pc1 is null or no
                // offer is made, nothing is sent.
                pc1?.createOffer(OfferAnswerOptions(true, true, true))?.let { offer ->
                    pc1?.setLocalDescription(offer)
                    socketIOSendData(
                        MessageModel(
                            "create_offer", "userName", offer
                        )
                    )
                }
            }

            "offer_received" -> {
                // When startCall is false, an incoming offer also makes pc1 send an offer of its
                // own, so the other direction is negotiated too.
                if (startCall.not()) {
                    val offer =
                        pc1?.createOffer(OfferAnswerOptions(true, true, true))
                    offer?.let {
                        pc1?.setLocalDescription(offer)
                        socketIOSendData(
                            MessageModel(
                                "create_offer", "userName", offer
                            )
                        )
                    }
                }

                // The string template builds the SDP text from message.data's string form.
                SessionDescription(
                    type = SessionDescriptionType.Offer,
                    sdp = "${message.data}"
                ).let {
                    pc2?.setRemoteDescription(it)
                }

                // The answer is made only after the remote offer has been applied to pc2; an
                // answer needs a remote offer to respond to.
                pc2?.createAnswer(OfferAnswerOptions(true, true, true))?.let { answer ->
                    // offer received 2 : creates answer

                    pc2?.setLocalDescription(answer)

                    socketIOSendData(
                        MessageModel(
                            "create_answer", "userName", answer
                        )
                    )
                }
            }

            "answer_received" -> {
                // Applying the answer to pc1 completes the exchange that pc1's offer began.
                val answer = SessionDescription(
                    type = SessionDescriptionType.Answer,
                    sdp = "${message.data}"
                )
                pc1?.setRemoteDescription(answer)
            }

            "ice_candidate" -> {
                try {
                    // message.data is serialized back to JSON and parsed again, which turns its
                    // generic form into a typed IceCandidateModel.
                    val receivingCandidate = gson.fromJson(
                        gson.toJson(message.data),
                        IceCandidateModel::class.java
                    )
                    // Candidates whose name is user1Name go to pc2; all other candidates go to
                    // pc1.
                    if (message.name == "user1Name") {  //intercom
                        pc2?.let {
                            val candidat = IceCandidate(
                                sdpMid = receivingCandidate.sdpMid,
                                sdpMLineIndex = Math.toIntExact(receivingCandidate.sdpMLineIndex.toLong()),
                                candidate = receivingCandidate.sdpCandidate
                            )
                            it.addIceCandidate(candidat)
                        }
                    } else {  //client-1
                        pc1?.let {
                            val candidat = IceCandidate(
                                sdpMid = receivingCandidate.sdpMid,
                                sdpMLineIndex = Math.toIntExact(receivingCandidate.sdpMLineIndex.toLong()),
                                candidate = receivingCandidate.sdpCandidate
                            )
                            it.addIceCandidate(candidat)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("androidMe", "Exception: ${e.message}")
                }
            }
        }
    }


    /**
     * Adds the local tracks to pc1 once the local stream is there, and starts collecting the
     * events of both peer connections; each side's ICE candidates go to the other.
     */
    fun makeCall2() {
        Log.d("androidMe", "makeCall2: makeCall2")

        viewModelScope.launch {
            // Waits for getUserMedia to finish. If initLocalStream never ran, the job is null and
            // tracks are added only if localStream is already set.
            localStreamJob?.join()
            localStream?.tracks?.forEach { track ->
                pc1?.addTrack(track)
            }
        }

        viewModelScope.launch {
            // Each collector is its own child coroutine in viewModelScope, so they all stop when
            // the ViewModel is cleared. They are bound to the pc1 that existed at launch.
            pc1?.apply {
                // a media track has been added by the remote side
                launch {
                    onTrack.collect { event ->
                        Log.d("androidMe", "onTrack...: ${event.track?.kind}")
                        // Any track that is not audio is treated as video and cast to
                        // VideoStreamTrack.
                        if (event.track?.kind == MediaStreamTrackKind.Audio) {
                            setRemoteAudioTrack(event.track as AudioStreamTrack)
                        } else {
                            setRemoteVideoTrack(event.track as VideoStreamTrack)
                        }
                    }
                }

                launch {
                    // Candidate events for pc1 are collected by Peer1IceCandidateJob, which is
                    // given both the connection and this ViewModel.
                    Peer1IceCandidateJob(this@apply, this@IntercomViewModel).collectEvents()
                }

                launch {
                    onSignalingStateChange.collect { state ->
                        Log.d("androidMe", "onSignalingStateChange: $state")
                    }
                }

                launch {
                    onIceConnectionStateChange.collect { state ->
                        Log.d("androidMe", "onIceConnectionStateChange: $state")
                    }
                }

                launch {
                    onConnectionStateChange.collect { state ->
                        Log.d("androidMe", "onConnectionStateChange: $state")
                    }
                }
            }

            // Mirrors the pc1 collectors, and writes remote tracks to the same StateFlows that
            // pc1's collector writes.
            pc2?.apply {
                // a media track has been added by the remote side
                launch {
                    onTrack.collect { event ->
                        Log.d("androidMe", "onTrack2..: ${event.track?.kind}")
                        if (event.track?.kind == MediaStreamTrackKind.Audio) {
                            setRemoteAudioTrack(event.track as AudioStreamTrack)
                        } else {
                            setRemoteVideoTrack(event.track as VideoStreamTrack)
                        }
                    }
                }

                launch {
                    // Peer2IceCandidateJob does for pc2 what Peer1IceCandidateJob does for pc1.
                    Peer2IceCandidateJob(this@apply, this@IntercomViewModel).collectEvents()
                }

                launch {
                    onConnectionStateChange.collect { state ->
                        Log.d("androidMe", "onConnectionStateChange2: $state, startCall: $startCall")
                    }
                }

                launch {
                    onIceConnectionStateChange.collect { state ->
                        Log.d("androidMe", "onIceConnectionStateChange2: $state")
                    }
                }

                launch {
                    onSignalingStateChange.collect { state ->
                        Log.d("androidMe", "onSignalingStateChange2: $state, isCalling: ${isCalling.value}")
                    }
                }
            }
        }
    }
}
