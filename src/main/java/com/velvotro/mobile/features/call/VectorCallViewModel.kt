/*
 * Holds the arguments, state, actions and events of the call screen, and the view model that ties
 * them to a WebRtcCall. The call is looked up once by id. Each status it emits is copied into the
 * state. A status of ENDED leads either to a call to the transfer target or straight to Dismiss.
 * Actions read the current state and ask the call for its opposite, so the state changes only when
 * the call reports back. A voice call holds the proximity sensor from init until onCleared.
 */
package com.velvotro.mobile.features.call

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.call.dialpad.DialPadLookup
import com.velvotro.mobile.features.call.webrtc.CallState
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import mediaengine.MediaState

/**
 * Serializable so it can travel as an intent extra to VectorCallActivity.
 */
data class CallArgs(
        val signalingRoomId: String,
        val callId: String,
        val otherUserId: String,
        val isIncomingCall: Boolean,
        val isVideoCall: Boolean,
) : Serializable

/**
 * Until the first call status arrives, every flag keeps its default. Video counts as enabled
 * exactly when the call is a video call.
 */
data class VectorCallViewState(
        val roomId: String,
        val callId: String,
        val otherUserId: String,
        val isVideoCall: Boolean,
        val isAudioMuted: Boolean = false,
        val isVideoEnabled: Boolean = isVideoCall,
        val callState: CallState? = null,
        val isOnHold: Boolean = false,
        val remote: MediaState? = null,
        val isSharingScreen: Boolean = false,
) : MavericksState {
    /**
     * Mavericks uses this constructor to build the first state from the args in the intent.
     */
    constructor(args: CallArgs) : this(
            roomId = args.signalingRoomId,
            callId = args.callId,
            otherUserId = args.otherUserId,
            isVideoCall = args.isVideoCall,
    )
}

sealed class VectorCallViewActions : VectorViewModelAction {
    object ToggleMute : VectorCallViewActions()
    object ToggleVideo : VectorCallViewActions()
    object ToggleHold : VectorCallViewActions()
    object AcceptCall : VectorCallViewActions()
    object EndCall : VectorCallViewActions()
    object ToggleScreenShare : VectorCallViewActions()
}

sealed class VectorCallViewEvents : VectorViewEvents {
    object Dismiss : VectorCallViewEvents()
    /** The call was transferred: this side now calls the target in their direct room. */
    data class OpenCall(val args: CallArgs) : VectorCallViewEvents()
}

/**
 * The state of the call on screen, from its [WebRtcCall]: answering, muting, video, hold, hanging up (declining a
 * ringing call); it closes once the call has ended, after placing the call to the target of a transfer. The proximity sensor turns the screen off during a voice call.
 */
class VectorCallViewModel @AssistedInject constructor(
        @Assisted initialState: VectorCallViewState,
        private val session: Session,
        private val callManager: WebRtcCallManager,
        private val proximityManager: CallProximityManager,
        private val dialPadLookup: DialPadLookup,
        private val directRoomHelper: DirectRoomHelper,
) : VectorViewModel<VectorCallViewState, VectorCallViewActions, VectorCallViewEvents>(initialState) {

    /**
     * Hilt creates the view model through this assisted factory, handing it the initial state that
     * Mavericks built.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorCallViewModel, VectorCallViewState> {
        override fun create(initialState: VectorCallViewState): VectorCallViewModel
    }

    companion object : MavericksViewModelFactory<VectorCallViewModel, VectorCallViewState> by hiltMavericksViewModelFactory()

    /**
     * Null when the manager has no call with this id. In that case init posts Dismiss and every
     * action below does nothing.
     */
    private val call = callManager.getCallById(initialState.callId)

    init {
        if (!initialState.isVideoCall) proximityManager.start()
        /**
         * Each emission replaces all local flags and the remote media state together, so the
         * screen never mixes two statuses.
         */
        call?.status?.onEach { status ->
            setState { copy(callState = status.state, isAudioMuted = status.local.audioMuted, isVideoEnabled = status.local.videoEnabled, isOnHold = status.local.onHold, remote = status.remote, isSharingScreen = status.local.screenSharing) }
            // callTransferTarget returns a non-null Job, so Dismiss is posted here only when the
            // ended call has no transfer target.
            if (status.state == CallState.ENDED) status.transferTarget?.let(::callTransferTarget) ?: postViewEvent(VectorCallViewEvents.Dismiss)
        }?.launchIn(viewModelScope) ?: postViewEvent(VectorCallViewEvents.Dismiss)
    }

    /**
     * Toggles send the negation of what the state shows. For example, with isAudioMuted false,
     * ToggleMute calls muteAudio(true), and the label flips once the call's next status says
     * muted.
     */
    override fun handle(action: VectorCallViewActions) = withState { state ->
        when (action) {
            VectorCallViewActions.ToggleMute -> call?.muteAudio(!state.isAudioMuted)
            VectorCallViewActions.ToggleVideo -> call?.enableVideo(!state.isVideoEnabled)
            VectorCallViewActions.ToggleHold -> call?.hold(!state.isOnHold)
            VectorCallViewActions.AcceptCall -> call?.answer()
            // Ending a call that still rings declines it with reject; in any other state it hangs
            // up.
            VectorCallViewActions.EndCall -> if (state.callState == CallState.RINGING) call?.reject() else call?.hangUp()
            VectorCallViewActions.ToggleScreenShare -> call?.shareScreen(!state.isSharingScreen)
        }
    }

    /**
     * Ensures a direct room with the target and places a new outgoing call there. Dismiss is
     * posted after the attempt whether it succeeded or not, and after OpenCall on success.
     */
    private fun callTransferTarget(userId: String) = viewModelScope.launch {
        // Keeps the video kind of the ended call; this is false if the call was never found. A
        // failure in either step is caught here, and no OpenCall is posted.
        runCatching { callManager.startOutgoingCall(directRoomHelper.ensureDMExists(userId), userId, call?.isVideoCall == true) }
                .onSuccess { postViewEvent(VectorCallViewEvents.OpenCall(CallArgs(it.signalingRoomId, it.callId, userId, isIncomingCall = false, isVideoCall = it.isVideoCall))) }
        postViewEvent(VectorCallViewEvents.Dismiss)
    }

    override fun onCleared() {
        // Releases the proximity sensor started in init when the screen's view model goes away.
        proximityManager.stop()
        super.onCleared()
    }
}
