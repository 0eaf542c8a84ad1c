/*
 * Defines the transfer screen's args, state, action and event, and the view model joining them.
 * The state holds only the call id, built from the args. A Transfer action looks up that call in
 * WebRtcCallManager and transfers it, then Dismiss is posted.
 */
package com.velvotro.mobile.features.call.transfer

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable

/**
 * Serializable so it can travel as an intent extra.
 */
data class CallTransferArgs(val callId: String) : Serializable

data class CallTransferViewState(val callId: String) : MavericksState {
    /**
     * Mavericks builds the initial state from the args through this constructor.
     */
    constructor(args: CallTransferArgs) : this(callId = args.callId)
}

sealed class CallTransferAction : VectorViewModelAction {
    data class Transfer(val userId: String) : CallTransferAction()
}

sealed class CallTransferViewEvents : VectorViewEvents {
    object Dismiss : CallTransferViewEvents()
}

/** Transfers the call to the user given; the screen closes, as does the call's. */
class CallTransferViewModel @AssistedInject constructor(
        @Assisted initialState: CallTransferViewState,
        private val callManager: WebRtcCallManager,
) : VectorViewModel<CallTransferViewState, CallTransferAction, CallTransferViewEvents>(initialState) {

    /**
     * Dagger supplies the call manager, and the initial state is passed in at creation.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CallTransferViewModel, CallTransferViewState> {
        override fun create(initialState: CallTransferViewState): CallTransferViewModel
    }

    companion object : MavericksViewModelFactory<CallTransferViewModel, CallTransferViewState> by hiltMavericksViewModelFactory()

    /**
     * If the call is no longer in the manager's list, for example because it already ended,
     * nothing is sent. The screen is still dismissed. Otherwise WebRtcCall.transfer sends the
     * replaces event and ends the call.
     */
    override fun handle(action: CallTransferAction) = withState { state ->
        when (action) {
            is CallTransferAction.Transfer -> callManager.getCallById(state.callId)?.transfer(action.userId.trim())
        }
        /**
         * Posted in every case, including when no call was found.
         */
        postViewEvent(CallTransferViewEvents.Dismiss)
    }
}
