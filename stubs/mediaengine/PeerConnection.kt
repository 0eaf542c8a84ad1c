/*
 * Stand-in for the device's media engine (a WebRTC peer connection with its camera and microphone), which a JVM host
 * has none of. Its session descriptions only say what each side sends: audio (muted or not), video (on or off), or
 * nothing while the call is on hold. It reports the connection up once both descriptions are exchanged. Its first local
 * description gathers this side's ICE candidates (one host candidate per media line, named by an mDNS host name as a
 * plain engine does), handed to [PeerConnection.onIceCandidate]; the other side's are added by [PeerConnection.addIceCandidate].
 */
package mediaengine

import java.util.UUID

/** Where the other side may reach one media line of this side. */
data class IceCandidate(val sdpMid: String, val sdpMLineIndex: Int, val candidate: String)

/** What one side of a call sends, as its session description says. */
data class MediaState(val audioMuted: Boolean = false, val videoEnabled: Boolean = false, val onHold: Boolean = false, val screenSharing: Boolean = false)

class PeerConnection(private val withVideo: Boolean) {
    var local = MediaState(videoEnabled = withVideo)
        private set
    var remote: MediaState? = null
        private set
    private var hasLocalDescription = false
    var onIceCandidate: ((IceCandidate) -> Unit)? = null
    private val candidates = mutableListOf<IceCandidate>()

    /** The other side's candidates added so far. */
    val remoteCandidates: List<IceCandidate> get() = synchronized(candidates) { candidates.toList() }

    /** Connected once a description went each way. */
    val isConnected: Boolean get() = hasLocalDescription && remote != null

    /** The description of what this side sends now, kept as its local description. */
    fun createDescription(state: MediaState = local): String {
        local = state
        if (!hasLocalDescription) gatherCandidates()
        hasLocalDescription = true
        val direction = { muted: Boolean -> if (state.onHold) "inactive" else if (muted) "recvonly" else "sendrecv" }
        return listOfNotNull(
                "v=0", "m=audio 9 RTP/AVP 111", "a=${direction(state.audioMuted)}",
                "m=video 9 RTP/AVP 96".takeIf { withVideo }, "a=${direction(!state.videoEnabled)}".takeIf { withVideo },
                SCREEN_CONTENT.takeIf { withVideo && state.screenSharing },
        ).joinToString("\r\n")
    }

    fun addIceCandidate(candidate: IceCandidate) = synchronized(candidates) { candidates += candidate }

    private fun gatherCandidates() = listOfNotNull("audio", "video".takeIf { withVideo }).forEachIndexed { index, mid ->
        onIceCandidate?.invoke(IceCandidate(mid, index, "candidate:${index + 1} 1 udp 2122260223 ${UUID.randomUUID()}.local 9 typ host"))
    }

    fun setRemoteDescription(sdp: String) {
        val directions = sdp.lines().map(String::trim).filter { it.startsWith("a=") && it != SCREEN_CONTENT }.map { it.removePrefix("a=") }
        remote = MediaState(
                audioMuted = directions.getOrNull(0) == "recvonly",
                videoEnabled = directions.getOrNull(1) == "sendrecv",
                onHold = directions.isNotEmpty() && directions.all { it == "inactive" },
                screenSharing = sdp.lines().any { it.trim() == SCREEN_CONTENT },
        )
    }

    private companion object {
        /** The video is the screen, not the camera. */
        const val SCREEN_CONTENT = "a=content:screen"
    }
}
