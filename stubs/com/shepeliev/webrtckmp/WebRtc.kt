// Stand-in for webrtc-kmp (not served here, and its native engine cannot load on the JVM): the
// members the intercom calls, with peer connections, offers, answers and remote tracks handed to
// dev.onvoid.webrtc:webrtc-java. Camera and microphone are devices: getUserMedia gives stand-in
// tracks (a silent audio source and a video source fed plain frames).
package com.shepeliev.webrtckmp

import dev.onvoid.webrtc.CreateSessionDescriptionObserver
import dev.onvoid.webrtc.PeerConnectionFactory
import dev.onvoid.webrtc.PeerConnectionObserver
import dev.onvoid.webrtc.RTCAnswerOptions
import dev.onvoid.webrtc.RTCConfiguration
import dev.onvoid.webrtc.RTCIceCandidate
import dev.onvoid.webrtc.RTCIceServer
import dev.onvoid.webrtc.RTCOfferOptions
import dev.onvoid.webrtc.RTCRtpSender
import dev.onvoid.webrtc.RTCRtpTransceiver
import dev.onvoid.webrtc.RTCSdpType
import dev.onvoid.webrtc.RTCSessionDescription
import dev.onvoid.webrtc.SetSessionDescriptionObserver
import dev.onvoid.webrtc.media.audio.AudioOptions
import dev.onvoid.webrtc.media.audio.AudioTrack
import dev.onvoid.webrtc.media.audio.HeadlessAudioDeviceModule
import dev.onvoid.webrtc.media.video.CustomVideoSource
import dev.onvoid.webrtc.media.video.NativeI420Buffer
import dev.onvoid.webrtc.media.video.VideoFrame
import dev.onvoid.webrtc.media.video.VideoTrack
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.suspendCancellableCoroutine

private val factory by lazy { PeerConnectionFactory(HeadlessAudioDeviceModule()) }

enum class MediaStreamTrackKind { Audio, Video }

/**
 * Wraps only id, kind and stop; webrtc-kmp tracks also expose enabled, label and readyState, which
 * this stub leaves out.
 */
abstract class MediaStreamTrack internal constructor(internal val native: dev.onvoid.webrtc.media.MediaStreamTrack) {
    abstract val kind: MediaStreamTrackKind
    val id: String get() = native.id
    open fun stop() = native.dispose()
}

class AudioStreamTrack internal constructor(native: AudioTrack) : MediaStreamTrack(native) {
    override val kind = MediaStreamTrackKind.Audio
}

class VideoStreamTrack internal constructor(native: VideoTrack, private val onStop: () -> Unit = {}) : MediaStreamTrack(native) {
    override val kind = MediaStreamTrackKind.Video

    /** The stand-in has one camera, so there is nothing to switch to. */
    suspend fun switchCamera() {}

    override fun stop() {
        onStop()
        super.stop()
    }
}

class MediaStream(val tracks: List<MediaStreamTrack>) {
    fun release() = tracks.forEach { it.stop() }
}

val MediaStream.videoTracks: List<VideoStreamTrack> get() = tracks.filterIsInstance<VideoStreamTrack>()

object MediaDevices {
    suspend fun getUserMedia(audio: Boolean = false, video: Boolean = false): MediaStream {
        val tracks = mutableListOf<MediaStreamTrack>()
        if (audio) tracks += AudioStreamTrack(factory.createAudioTrack("audio-" + UUID.randomUUID(), factory.createAudioSource(AudioOptions())))
        if (video) {
            // A grey 160x120 frame, ten times a second
            val source = CustomVideoSource()
            val timer = Executors.newSingleThreadScheduledExecutor()
            timer.scheduleAtFixedRate({
                val buffer = NativeI420Buffer.allocate(160, 120)
                listOf(buffer.dataY, buffer.dataU, buffer.dataV).forEach { plane -> while (plane.hasRemaining()) plane.put(0x80.toByte()) }
                val frame = VideoFrame(buffer, System.nanoTime())
                source.pushFrame(frame)
                frame.release()
            }, 0, 100, TimeUnit.MILLISECONDS)
            tracks += VideoStreamTrack(factory.createVideoTrack("video-" + UUID.randomUUID(), source)) { timer.shutdownNow() }
        }
        return MediaStream(tracks)
    }
}

data class IceCandidate(val sdpMid: String, val sdpMLineIndex: Int, val candidate: String)

/**
 * Only the secure policy exists here; webrtc-kmp also offers an insecure no-check policy.
 */
enum class TlsCertPolicy { TlsCertPolicySecure }

data class IceServer(
    val urls: List<String>,
    val username: String = "",
    val password: String = "",
    val tlsCertPolicy: TlsCertPolicy = TlsCertPolicy.TlsCertPolicySecure,
)

data class RtcConfiguration(val iceServers: List<IceServer> = emptyList())

data class OfferAnswerOptions(
    val offerToReceiveVideo: Boolean? = null,
    val offerToReceiveAudio: Boolean? = null,
    val voiceActivityDetection: Boolean? = null,
)

enum class SessionDescriptionType { Offer, Answer }

data class SessionDescription(val type: SessionDescriptionType, val sdp: String)

enum class SignalingState { Stable, HaveLocalOffer, HaveLocalPranswer, HaveRemoteOffer, HaveRemotePranswer, Closed }

enum class IceConnectionState { New, Checking, Connected, Completed, Failed, Disconnected, Closed }

enum class PeerConnectionState { New, Connecting, Connected, Disconnected, Failed, Closed }

class RtpSender internal constructor(internal val native: RTCRtpSender)

/**
 * Holds only the sender, whereas the library's transceiver also gives its receiver, direction and
 * mid.
 */
class RtpTransceiver internal constructor(val sender: RtpSender)

/**
 * Carries only the track, which is null for a remote track that is neither audio nor video; the
 * library's event also gives receiver, streams and transceiver.
 */
class TrackEvent internal constructor(val track: MediaStreamTrack?)

class PeerConnection(rtcConfiguration: RtcConfiguration = RtcConfiguration()) {
    internal val events = MutableSharedFlow<Any>(extraBufferCapacity = 256)

    private val native = factory.createPeerConnection(rtcConfiguration.toNative(), object : PeerConnectionObserver {
        override fun onIceCandidate(candidate: RTCIceCandidate) {
            events.tryEmit(IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp))
        }

        override fun onSignalingChange(state: dev.onvoid.webrtc.RTCSignalingState) {
            events.tryEmit(SignalingState.entries.first { it.name.equals(state.name.replace("_", ""), ignoreCase = true) })
        }

        override fun onIceConnectionChange(state: dev.onvoid.webrtc.RTCIceConnectionState) {
            events.tryEmit(IceConnectionState.entries.first { it.name.equals(state.name, ignoreCase = true) })
        }

        override fun onConnectionChange(state: dev.onvoid.webrtc.RTCPeerConnectionState) {
            events.tryEmit(PeerConnectionState.entries.first { it.name.equals(state.name, ignoreCase = true) })
        }

        override fun onTrack(transceiver: RTCRtpTransceiver) {
            val track = when (val remote = transceiver.receiver.track) {
                is AudioTrack -> AudioStreamTrack(remote)
                is VideoTrack -> VideoStreamTrack(remote)
                else -> null
            }
            events.tryEmit(TrackEvent(track))
        }
    })

    val transceivers: List<RtpTransceiver> get() = native.transceivers.map { RtpTransceiver(RtpSender(it.sender)) }

    /**
     * Always returns true, whereas webrtc-kmp returns whether the native call accepted the change;
     * the same holds for addIceCandidate and removeTrack below.
     */
    fun setConfiguration(configuration: RtcConfiguration): Boolean {
        native.configuration = configuration.toNative()
        return true
    }

    /**
     * Only voiceActivityDetection reaches the native options; offerToReceiveVideo and
     * offerToReceiveAudio are ignored, unlike webrtc-kmp, which passes them on.
     */
    suspend fun createOffer(options: OfferAnswerOptions): SessionDescription =
        describe { native.createOffer(RTCOfferOptions().apply { options.voiceActivityDetection?.let { voiceActivityDetection = it } }, it) }

    suspend fun createAnswer(options: OfferAnswerOptions): SessionDescription =
        describe { native.createAnswer(RTCAnswerOptions().apply { options.voiceActivityDetection?.let { voiceActivityDetection = it } }, it) }

    suspend fun setLocalDescription(description: SessionDescription) = apply { native.setLocalDescription(description.toNative(), it) }

    suspend fun setRemoteDescription(description: SessionDescription) = apply { native.setRemoteDescription(description.toNative(), it) }

    suspend fun addIceCandidate(candidate: IceCandidate): Boolean {
        native.addIceCandidate(RTCIceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.candidate))
        return true
    }

    /**
     * Every track is added under one fixed stream id, rather than under the streams that
     * webrtc-kmp takes as arguments.
     */
    fun addTrack(track: MediaStreamTrack): RtpSender = RtpSender(native.addTrack(track.native, listOf("stream")))

    fun removeTrack(sender: RtpSender): Boolean {
        native.removeTrack(sender.native)
        return true
    }

    fun close() = native.close()

    private suspend fun describe(call: (CreateSessionDescriptionObserver) -> Unit) = suspendCancellableCoroutine { continuation ->
        call(object : CreateSessionDescriptionObserver {
            override fun onSuccess(description: RTCSessionDescription) = continuation.resume(
                SessionDescription(SessionDescriptionType.entries.first { it.name.equals(description.sdpType.name.replace("_", ""), ignoreCase = true) }, description.sdp)
            )

            override fun onFailure(error: String) = continuation.resumeWithException(IllegalStateException(error))
        })
    }

    private suspend fun apply(call: (SetSessionDescriptionObserver) -> Unit) = suspendCancellableCoroutine { continuation ->
        call(object : SetSessionDescriptionObserver {
            override fun onSuccess() = continuation.resume(Unit)
            override fun onFailure(error: String) = continuation.resumeWithException(IllegalStateException(error))
        })
    }
}

val PeerConnection.onIceCandidate: Flow<IceCandidate> get() = events.filterIsInstance()
val PeerConnection.onSignalingStateChange: Flow<SignalingState> get() = events.filterIsInstance()
val PeerConnection.onIceConnectionStateChange: Flow<IceConnectionState> get() = events.filterIsInstance()
val PeerConnection.onConnectionStateChange: Flow<PeerConnectionState> get() = events.filterIsInstance()
val PeerConnection.onTrack: Flow<TrackEvent> get() = events.filterIsInstance()

private fun RtcConfiguration.toNative() = RTCConfiguration().also { config ->
    config.iceServers = iceServers.map { server ->
        RTCIceServer().apply {
            urls = server.urls
            username = server.username
            password = server.password
            tlsCertPolicy = when (server.tlsCertPolicy) {
                TlsCertPolicy.TlsCertPolicySecure -> dev.onvoid.webrtc.TlsCertPolicy.SECURE
            }
        }
    }
}

private fun SessionDescription.toNative() =
    RTCSessionDescription(RTCSdpType.entries.first { it.name.replace("_", "").equals(type.name, ignoreCase = true) }, sdp)
