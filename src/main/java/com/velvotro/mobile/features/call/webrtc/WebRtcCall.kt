package com.velvotro.mobile.features.call.webrtc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mediaengine.IceCandidate
import mediaengine.MediaState
import mediaengine.PeerConnection
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.CallCandidatesContent
import org.gallarel.android.sdk.api.session.room.model.call.CallHangupContent
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent
import org.gallarel.android.sdk.api.session.room.model.call.CallNegotiateContent
import org.gallarel.android.sdk.api.session.room.model.call.CallRejectContent
import org.gallarel.android.sdk.api.session.room.model.call.CallReplacesContent
import org.gallarel.android.sdk.api.session.room.model.call.EndCallReason
import org.gallarel.android.sdk.api.session.room.model.call.SdpType
import java.util.UUID

/** Where a call stands. */
enum class CallState { INVITE_SENT, RINGING, CONNECTED, ENDED }

/** A call's state, what this side sends, what the other side sends once known, and whom the other side transferred it to. */
data class CallStatus(val state: CallState, val local: MediaState, val remote: MediaState? = null, val transferTarget: String? = null)

/**
 * One VoIP call in a room, on the media engine: its invite, answer, renegotiations (mute, video, hold) and end go as
 * `m.call.*` events through the room; those of the other side come from [onCallEvent]. A transfer replaces the call
 * by one that the other side places to the target. The engine's ICE candidates go in batches: those gathered within
 * [CANDIDATES_DELAY_MILLIS] of the first go in one `m.call.candidates` event, after the invite or answer.
 */
class WebRtcCall(
        private val session: Session,
        val callId: String,
        val signalingRoomId: String,
        val otherUserId: String,
        val isOutgoing: Boolean,
        val isVideoCall: Boolean,
        private val offer: String? = null,
) {
    private val pendingCandidates = mutableListOf<IceCandidate>()
    val peerConnection = PeerConnection(isVideoCall).also { it.onIceCandidate = ::onIceCandidate }
    private val mutableStatus = MutableStateFlow(CallStatus(if (isOutgoing) CallState.INVITE_SENT else CallState.RINGING, peerConnection.local))
    val status: StateFlow<CallStatus> = mutableStatus

    private val partyId get() = session.sessionParams.deviceId

    fun sendInvite() = send(EventType.CALL_INVITE, CallInviteContent(callId, partyId, CallInviteContent.Offer(SdpType.OFFER, peerConnection.createDescription()), VERSION, LIFETIME_MILLIS).toContent())

    /** Answers the invite's offer: connected once the answer is sent. */
    fun answer() {
        if (status.value.state != CallState.RINGING) return
        peerConnection.setRemoteDescription(offer.orEmpty())
        send(EventType.CALL_ANSWER, CallAnswerContent(callId, partyId, CallAnswerContent.Answer(SdpType.ANSWER, peerConnection.createDescription()), VERSION).toContent())
        updateFromEngine()
    }

    fun reject() = end(EventType.CALL_REJECT, CallRejectContent(callId, partyId, VERSION).toContent())

    fun hangUp() = end(EventType.CALL_HANGUP, CallHangupContent(callId, partyId, VERSION, EndCallReason.USER_HANGUP).toContent())

    /** Asks the other side to call [targetUserId] instead (a blind transfer), and ends this call. */
    fun transfer(targetUserId: String) {
        val replaces = CallReplacesContent(callId, partyId, UUID.randomUUID().toString(), targetUser = CallReplacesContent.TargetUser(targetUserId), createCall = UUID.randomUUID().toString(), version = VERSION)
        end(EventType.CALL_REPLACES, replaces.toContent())
    }

    fun muteAudio(muted: Boolean) = renegotiate(peerConnection.local.copy(audioMuted = muted))

    fun enableVideo(enabled: Boolean) = renegotiate(peerConnection.local.copy(videoEnabled = enabled && isVideoCall))

    fun hold(onHold: Boolean) = renegotiate(peerConnection.local.copy(onHold = onHold))

    /** Sends the screen instead of the camera (video calls only). */
    fun shareScreen(sharing: Boolean) = renegotiate(peerConnection.local.copy(screenSharing = sharing && isVideoCall))

    /** An event of this call from the other side. */
    fun onCallEvent(event: Event) {
        when (event.type) {
            EventType.CALL_ANSWER -> event.content.toModel<CallAnswerContent>()?.let { peerConnection.setRemoteDescription(it.answer.sdp) }
            EventType.CALL_NEGOTIATE -> event.content.toModel<CallNegotiateContent>()?.description?.let { description ->
                peerConnection.setRemoteDescription(description.sdp.orEmpty())
                if (description.type == SdpType.OFFER) negotiate(SdpType.ANSWER)
            }
            EventType.CALL_CANDIDATES -> event.content.toModel<CallCandidatesContent>()?.candidates?.forEach {
                peerConnection.addIceCandidate(IceCandidate(it.sdpMid.orEmpty(), it.sdpMLineIndex ?: 0, it.candidate))
            }
            EventType.CALL_HANGUP, EventType.CALL_REJECT -> mutableStatus.update { it.copy(state = CallState.ENDED) }
            EventType.CALL_REPLACES -> event.content.toModel<CallReplacesContent>()?.targetUser?.let { target ->
                mutableStatus.update { it.copy(state = CallState.ENDED, transferTarget = target.id) }
            }
        }
        updateFromEngine()
    }

    private fun onIceCandidate(candidate: IceCandidate) = synchronized(pendingCandidates) {
        pendingCandidates += candidate
        if (pendingCandidates.size == 1) CoroutineScope(Dispatchers.IO).launch { delay(CANDIDATES_DELAY_MILLIS); sendCandidates() }
    }

    private fun sendCandidates() {
        val batch = synchronized(pendingCandidates) { pendingCandidates.toList().also { pendingCandidates.clear() } }
        val candidates = batch.map { CallCandidatesContent.Candidate(it.sdpMid, it.sdpMLineIndex, it.candidate) }
        if (status.value.state != CallState.ENDED) send(EventType.CALL_CANDIDATES, CallCandidatesContent(callId, partyId, candidates, VERSION).toContent())
    }

    private fun renegotiate(state: MediaState) {
        if (status.value.state != CallState.CONNECTED) return
        peerConnection.createDescription(state)
        negotiate(SdpType.OFFER)
        updateFromEngine()
    }

    private fun negotiate(type: SdpType) = send(
            EventType.CALL_NEGOTIATE,
            CallNegotiateContent(callId, partyId, LIFETIME_MILLIS, CallNegotiateContent.Description(type, peerConnection.createDescription()), VERSION).toContent()
    )

    private fun end(type: String, content: Map<String, Any>) {
        if (status.value.state == CallState.ENDED) return
        send(type, content)
        mutableStatus.update { it.copy(state = CallState.ENDED) }
    }

    private fun updateFromEngine() = mutableStatus.update {
        if (it.state == CallState.ENDED) it
        else it.copy(state = if (peerConnection.isConnected) CallState.CONNECTED else it.state, local = peerConnection.local, remote = peerConnection.remote)
    }

    private fun send(type: String, content: Map<String, Any>) = session.roomService().getRoom(signalingRoomId)?.sendService()?.sendEvent(type, content)

    private companion object {
        const val VERSION = "1"
        const val LIFETIME_MILLIS = 60_000
        const val CANDIDATES_DELAY_MILLIS = 200L
    }
}
