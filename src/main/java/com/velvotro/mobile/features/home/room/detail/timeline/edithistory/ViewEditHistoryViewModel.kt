package com.velvotro.mobile.features.home.room.detail.timeline.edithistory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.platform.EmptyAction
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import java.io.Serializable

data class ViewEditHistoryArgs(val roomId: String, val eventId: String) : Serializable

data class ViewEditHistoryViewState(
        val eventId: String,
        val roomId: String,
        /** The versions of the message, oldest first. */
        val editList: Async<List<Event>> = Uninitialized,
) : MavericksState {
    constructor(args: ViewEditHistoryArgs) : this(roomId = args.roomId, eventId = args.eventId)
}

/**
 * The versions of an edited message.
 */
class ViewEditHistoryViewModel @AssistedInject constructor(
        @Assisted initialState: ViewEditHistoryViewState,
        private val session: Session,
) : VectorViewModel<ViewEditHistoryViewState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> {
        override fun create(initialState: ViewEditHistoryViewState): ViewEditHistoryViewModel
    }

    init {
        suspend { session.relationService(initialState.roomId).fetchEditHistory(initialState.eventId) }
                .execute { copy(editList = it) }
    }

    override fun handle(action: EmptyAction) = Unit
}
