/*
 * Keeps two unread totals for the home: one for the rooms shown in the current space and one for
 * the rest. Each time the room summaries or the current space change, both totals are recomputed
 * from scratch and replace the whole state.
 */
package com.velvotro.mobile.features.home

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyAction
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.spaces.shownInSpace
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The unread counts of the home (the current space) and of the other spaces.
 */
data class UnreadMessagesState(
        val homeSpaceUnread: Int = 0,
        val otherSpacesUnread: Int = 0,
) : MavericksState

/**
 * Counts the unread messages of the rooms that Home shows for the current space, and of the others (in other spaces),
 * an invite counting as one unless invites are accepted automatically.
 */
class UnreadMessagesSharedViewModel @AssistedInject constructor(
        @Assisted initialState: UnreadMessagesState,
        private val session: Session,
        vectorPreferences: VectorPreferences,
        private val spaceStateHandler: SpaceStateHandler,
        private val autoAcceptInvites: AutoAcceptInvites,
) : VectorViewModel<UnreadMessagesState, EmptyAction, EmptyViewEvents>(initialState) {

    /**
     * Mavericks builds this view model through the companion, with the initial state as the only
     * assisted argument.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UnreadMessagesSharedViewModel, UnreadMessagesState> {
        override fun create(initialState: UnreadMessagesState): UnreadMessagesSharedViewModel
    }

    companion object : MavericksViewModelFactory<UnreadMessagesSharedViewModel, UnreadMessagesState> by hiltMavericksViewModelFactory()

    init {
        /**
         * An invite counts 1, or 0 when hideInvites is set; any other room counts its notification
         * count.
         */
        combine(session.roomService().getRoomSummariesLive(), spaceStateHandler.getCurrentSpaceFlow()) { rooms, spaceId ->
            fun List<RoomSummary>.unread() = sumOf { room ->
                if (room.membership == Membership.INVITE) (if (autoAcceptInvites.hideInvites) 0 else 1) else room.notificationCount
            }
            val homeSpaceUnread = rooms.shownInSpace(spaceId).unread()
            // The other spaces' count is the total for shownInSpace(null) less the home count: 10
            // there and 3 in the current space give 7.
            UnreadMessagesState(homeSpaceUnread = homeSpaceUnread, otherSpacesUnread = rooms.shownInSpace(null).unread() - homeSpaceUnread)
        }.onEach { counts -> setState { counts } }.launchIn(viewModelScope)
    }

    /**
     * This view model takes no actions; its counts only follow the flows.
     */
    override fun handle(action: EmptyAction) = Unit
}
