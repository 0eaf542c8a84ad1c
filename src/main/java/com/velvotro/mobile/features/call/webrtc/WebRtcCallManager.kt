package com.velvotro.mobile.features.call.webrtc

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.services.CallAndroidService
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages the VoIP calls of the active session: places calls, and turns the call events of its sync into incoming
 * calls or into the events of the calls it knows. [CallAndroidService] runs while a call lasts.
 */
@Singleton
class WebRtcCallManager @Inject constructor(
    private val context: Context,
    private val activeSessionDataSource: ActiveSessionDataSource,
    private val analyticsTracker: AnalyticsTracker,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val voipConfig: VoipConfig,
) {
    private val scope = MainScope()
    private val mutableCalls = MutableStateFlow<List<WebRtcCall>>(emptyList())

    /** The calls that haven't ended, oldest first. */
    val calls: StateFlow<List<WebRtcCall>> = mutableCalls

    init {
        scope.launch {
            activeSessionDataSource.stream.collectLatest { session -> session?.callSignalingService()?.callEvents()?.collect { onCallEvent(session, it) } }
        }
    }

    fun getCallById(callId: String): WebRtcCall? = calls.value.firstOrNull { it.callId == callId }

    /** Calls [otherUserId] in [roomId], once the homeserver gave its TURN servers; a failure of that request is thrown. */
    suspend fun startOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean): WebRtcCall {
        val session = activeSessionDataSource.stream.value ?: error("No session")
        session.callSignalingService().getTurnServer()
        return WebRtcCall(session, UUID.randomUUID().toString(), roomId, otherUserId, isOutgoing = true, isVideoCall = isVideoCall).also {
            add(it)
            it.sendInvite()
        }
    }

    private fun onCallEvent(session: Session, event: Event) {
        if (event.senderId == session.myUserId) return
        val callId = event.content?.get("call_id") as? String ?: return
        val invite = event.content.toModel<CallInviteContent>()?.takeIf { event.type == EventType.CALL_INVITE }
        when {
            invite == null -> getCallById(callId)?.onCallEvent(event)
            getCallById(callId) == null && (invite.invitee == null || invite.invitee == session.myUserId) && !isExpired(event, invite) -> {
                val sdp = invite.offer?.sdp.orEmpty()
                add(WebRtcCall(session, callId, event.roomId.orEmpty(), event.senderId.orEmpty(), isOutgoing = false, isVideoCall = "m=video" in sdp, offer = sdp))
            }
        }
    }

    /** An invite older than its lifetime (one a sync brings late, e.g. once the callee joined the room) no longer rings. */
    private fun isExpired(event: Event, invite: CallInviteContent) = invite.lifetime.let { lifetime -> lifetime != null && (event.unsignedData?.age ?: 0L) > lifetime }

    private fun add(call: WebRtcCall) {
        mutableCalls.update { it + call }
        ContextCompat.startForegroundService(context, Intent(context, CallAndroidService::class.java))
        scope.launch {
            call.status.first { it.state == CallState.ENDED }
            mutableCalls.update { it - call }
        }
    }
}
