package com.velvotro.mobile.core.platform

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the app's view models: a Mavericks state, actions that [handle] reduces, and one-off events for the view.
 */
abstract class VectorViewModel<S : MavericksState, VA : VectorViewModelAction, VE : VectorViewEvents>(initialState: S) :
        MavericksViewModel<S>(initialState) {

    private val viewEventsChannel = Channel<VE>(Channel.UNLIMITED)

    /** Each event is delivered once, to one collector. */
    val viewEvents: Flow<VE> = viewEventsChannel.receiveAsFlow()

    protected fun postViewEvent(event: VE) {
        viewEventsChannel.trySend(event)
    }

    abstract fun handle(action: VA)
}
