/*
 * Builds the space list state from the session. Each emission of the spaces flow is split into
 * joined spaces and invites, matched against the user's joined rooms to count unread notifications
 * per space, and written into SpaceListViewState. Actions either select a space, which is stored
 * in SpaceStateHandler and announced through an OpenSpace event, or flip a space's expanded flag.
 */
package com.velvotro.mobile.features.spaces

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.home.room.list.UnreadCounterBadgeView
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.spaces.notification.GetNotificationCountForSpacesUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.MatrixItem

class SpaceListViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceListViewState,
        private val spaceStateHandler: SpaceStateHandler,
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val analyticsTracker: AnalyticsTracker,
        private val getNotificationCountForSpacesUseCase: GetNotificationCountForSpacesUseCase,
        private val getSpacesUseCase: GetSpacesUseCase,
) : VectorViewModel<SpaceListViewState, SpaceListAction, SpaceListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceListViewModel, SpaceListViewState> {
        override fun create(initialState: SpaceListViewState): SpaceListViewModel
    }

    /**
     * Mavericks looks up this companion to create the view model; it delegates to
     * hiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<SpaceListViewModel, SpaceListViewState> by hiltMavericksViewModelFactory()

    /**
     * Runs for the life of viewModelScope, so the list follows every emission until the view model
     * is cleared.
     */
    init {
        getSpacesUseCase.execute(session).onEach { spaces ->
            val (invites, joined) = spaces.filter { it.membership == Membership.JOIN || it.membership == Membership.INVITE }.partition { it.membership == Membership.INVITE }
            // Room summaries are read once per emission, so the counts refresh only when the
            // spaces flow emits.
            val rooms = session.roomService().getRoomSummaries().filter { it.membership == Membership.JOIN }
            // selectedSpaceId is re-read from SpaceStateHandler on each emission. An invite with
            // no inviterId maps to an empty string.
            setState {
                copy(
                        spaces = joined.map { MatrixItem.SpaceItem(it.roomId, it.displayName, it.avatarUrl) },
                        invites = invites.map { MatrixItem.SpaceItem(it.roomId, it.displayName, it.avatarUrl) },
                        inviters = invites.associate { it.roomId to it.inviterId.orEmpty() },
                        selectedSpaceId = spaceStateHandler.getSafeActiveSpaceId(),
                        counts = joined.associate { space ->
                            val children = rooms.filter { it.roomId in space.spaceChildren }
                            // Example: a space with children r1 (3 notifications, no highlight)
                            // and r2 (2 notifications, 1 highlight) gets State(5, true). A space
                            // with no joined children gets State(0, false).
                            space.roomId to UnreadCounterBadgeView.State(children.sumOf { it.notificationCount }, children.any { it.highlightCount > 0 })
                        },
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun handle(action: SpaceListAction) {
        when (action) {
            is SpaceListAction.SelectSpace -> {
                // The choice is stored in SpaceStateHandler as well as in the state; null selects
                // no space.
                spaceStateHandler.setCurrentSpace(action.spaceId)
                setState { copy(selectedSpaceId = action.spaceId) }
                postViewEvent(SpaceListViewEvents.OpenSpace(action.spaceId))
            }
            is SpaceListAction.ToggleExpand -> setState {
                // A space with no entry counts as collapsed, so the first toggle stores true.
                // Example: {} becomes {a=true}, then {a=false}.
                copy(expandedStates = expandedStates + (action.spaceId to !(expandedStates[action.spaceId] ?: false)))
            }
        }
    }
}
