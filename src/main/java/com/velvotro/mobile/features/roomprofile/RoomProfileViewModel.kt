/*
 * Keeps the room profile screen's state in step with the room. On creation it records whether
 * shortcuts can be made. If the session knows the room, it then combines the live room summary
 * with the live state events and copies the summary, main alias, joined-member count and
 * encryption flag into RoomProfileViewState on every emission. Leaving the room runs in
 * viewModelScope, and a failure reaches the screen as a Failure view event; success emits nothing
 * here.
 */
package com.velvotro.mobile.features.roomprofile

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.home.ShortcutCreator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership

sealed class RoomProfileAction : VectorViewModelAction {
    object LeaveRoom : RoomProfileAction()
}

/**
 * One-off events for the screen, delivered apart from the state; Failure carries the error of a
 * leave request.
 */
sealed class RoomProfileViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : RoomProfileViewEvents()
}

class RoomProfileViewModel @AssistedInject constructor(
        @Assisted initialState: RoomProfileViewState,
        private val stringProvider: StringProvider,
        private val shortcutCreator: ShortcutCreator,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<RoomProfileViewState, RoomProfileAction, RoomProfileViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomProfileViewModel, RoomProfileViewState> {
        override fun create(initialState: RoomProfileViewState): RoomProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomProfileViewModel, RoomProfileViewState> by hiltMavericksViewModelFactory()

    /**
     * Read once from the initial state, so the room stays fixed for the life of this view model.
     */
    private val roomId = initialState.roomId

    init {
        // Set before looking up the room, so it holds even when the session does not know the
        // room.
        setState { copy(canCreateShortcut = shortcutCreator.canCreateShortcut()) }
        // When getRoom returns null nothing is observed and the room fields keep their defaults
        // (null summary, zero members, not encrypted); combine waits until both flows have given a
        // value, then emits again whenever either changes.
        session.roomService().getRoom(roomId)?.let { room ->
            combine(room.getRoomSummaryLive(), room.stateService().getStateEventsLive()) { summary, events ->
                setState {
                    // Example: members A and B joined and C invited, with no encryption event,
                    // give memberCount 2 and isEncrypted false; canonicalAlias stays null unless
                    // the "alias" value of the canonical alias content is a String.
                    copy(
                            roomSummary = summary.value,
                            canonicalAlias = events.stateContent(EventType.STATE_ROOM_CANONICAL_ALIAS)?.get("alias") as? String,
                            memberCount = events.members().values.count { it.membership == Membership.JOIN },
                            isEncrypted = events.stateContent(EventType.STATE_ROOM_ENCRYPTION) != null,
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    override fun handle(action: RoomProfileAction) {
        when (action) {
            RoomProfileAction.LeaveRoom -> viewModelScope.launch {
                // Errors from leaveRoom are caught and posted as a Failure view event instead of
                // ending the coroutine.
                runCatching { session.roomService().leaveRoom(roomId) }
                        .onFailure { postViewEvent(RoomProfileViewEvents.Failure(it)) }
            }
        }
    }
}
