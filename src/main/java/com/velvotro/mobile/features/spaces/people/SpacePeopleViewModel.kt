/*
 * Keeps the joined members of one space for the people screen. The view model looks up the space
 * by the id in its arguments, starts loading its members and watches its state events. Each
 * emission is reduced to joined members, turned into user items and sorted by best name, replacing
 * the list in the state. Views send no actions and receive no events;
 * SpacePeopleSharedActionViewModel carries a Dismiss action.
 */
package com.velvotro.mobile.features.spaces.people

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorSharedAction
import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import javax.inject.Inject
import org.gallarel.android.sdk.api.raw.RawService
import com.velvotro.mobile.features.roomprofile.members
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Serializable so it fits in the intent extra that SpacePeopleActivity.newIntent writes.
 */
data class SpacePeopleArgs(val spaceId: String) : Serializable

data class SpacePeopleViewState(
        val spaceId: String = "",
        val members: List<MatrixItem> = emptyList(),
        val currentFilter: String = "",
) : MavericksState {
    /**
     * Mavericks builds the initial state from the arguments with this constructor.
     */
    constructor(args: SpacePeopleArgs) : this(spaceId = args.spaceId)
}

/** A click on a member opens the direct chat with them, through the activity's DirectRoomHelper. */
sealed interface SpacePeopleViewAction : VectorViewModelAction

sealed interface SpacePeopleViewEvents : VectorViewEvents

class SpacePeopleViewModel @AssistedInject constructor(
        @Assisted val initialState: SpacePeopleViewState,
        private val rawService: RawService,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<SpacePeopleViewState, SpacePeopleViewAction, SpacePeopleViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpacePeopleViewModel, SpacePeopleViewState> {
        /**
         * Hilt fills the other constructor parameters; Mavericks supplies only the initial state.
         */
        override fun create(initialState: SpacePeopleViewState): SpacePeopleViewModel
    }

    /**
     * Lets fragmentViewModel() create this view model through Hilt.
     */
    companion object : MavericksViewModelFactory<SpacePeopleViewModel, SpacePeopleViewState> by hiltMavericksViewModelFactory()

    /**
     * Null when the session does not know the room; then init does nothing and members stays
     * empty.
     */
    private val space = session.roomService().getRoom(initialState.spaceId)

    /** The space's joined members, once its member list is loaded from the homeserver. */
    init {
        /**
         * A failed load is swallowed, and the list shows whatever the state events already hold.
         */
        viewModelScope.launch { runCatching { space?.membershipService()?.loadRoomMembersIfNeeded() } }
        space?.stateService()?.getStateEventsLive()?.onEach { events ->
            val members = events.members().filterValues { it.membership == Membership.JOIN }
            setState { copy(members = members.map { (userId, member) -> MatrixItem.UserItem(userId, member.displayName, member.avatarUrl) }.sortedBy { it.getBestName() }) }
        }?.launchIn(viewModelScope)
    }

    /**
     * There is no action to handle.
     */
    override fun handle(action: SpacePeopleViewAction) = Unit
}

sealed interface SpacePeopleSharedAction : VectorSharedAction {
    object Dismiss : SpacePeopleSharedAction
}

class SpacePeopleSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<SpacePeopleSharedAction>()
