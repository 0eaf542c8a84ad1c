package com.velvotro.mobile.features.call

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.call.dialpad.DialPadLookup
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable

data class CallArgs(
        val signalingRoomId: String,
        val callId: String,
        val otherUserId: String,
        val isIncomingCall: Boolean,
        val isVideoCall: Boolean,
) : Serializable

data class VectorCallViewState(
        val roomId: String,
        val callId: String,
        val otherUserId: String,
        val isVideoCall: Boolean,
        val isAudioMuted: Boolean = false,
        val isVideoEnabled: Boolean = isVideoCall,
) : MavericksState {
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
    object EndCall : VectorCallViewActions()
}

sealed class VectorCallViewEvents : VectorViewEvents {
    object Dismiss : VectorCallViewEvents()
}

/**
 * The state of the call on screen: muting, video, hanging up. The proximity sensor turns the screen off during a
 * voice call.
 */
class VectorCallViewModel @AssistedInject constructor(
        @Assisted initialState: VectorCallViewState,
        private val session: Session,
        private val callManager: WebRtcCallManager,
        private val proximityManager: CallProximityManager,
        private val dialPadLookup: DialPadLookup,
        private val directRoomHelper: DirectRoomHelper,
) : VectorViewModel<VectorCallViewState, VectorCallViewActions, VectorCallViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorCallViewModel, VectorCallViewState> {
        override fun create(initialState: VectorCallViewState): VectorCallViewModel
    }

    companion object : MavericksViewModelFactory<VectorCallViewModel, VectorCallViewState> by hiltMavericksViewModelFactory()

    init {
        if (!initialState.isVideoCall) proximityManager.start()
    }

    override fun handle(action: VectorCallViewActions) {
        when (action) {
            VectorCallViewActions.ToggleMute -> setState { copy(isAudioMuted = !isAudioMuted) }
            VectorCallViewActions.ToggleVideo -> setState { if (isVideoCall) copy(isVideoEnabled = !isVideoEnabled) else this }
            VectorCallViewActions.EndCall -> postViewEvent(VectorCallViewEvents.Dismiss)
        }
    }

    override fun onCleared() {
        proximityManager.stop()
        super.onCleared()
    }
}
