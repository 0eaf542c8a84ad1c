/*
 * Keeps the user's pending invites and the progress of answering them. In init, a flow of room
 * summaries is filtered down to invited rooms, and a Close event is posted when the list goes from
 * some invites to none. Accepting or rejecting marks the room Joining or Leaving at once, then
 * joins or leaves in a coroutine and records Joined or Left, or the failure. A successful join
 * also opens the room. Progress is kept in a map keyed by room id, separate from the invites list.
 */
package com.velvotro.mobile.features.home.room.list.home.invites

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The rooms the user is invited to, and the joins/leaves under way. */
data class InvitesViewState(
        val invites: List<RoomSummary> = emptyList(),
        val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
) : MavericksState

/**
 * Sent by the accept and reject buttons of the invites screen.
 */
sealed interface InvitesAction : VectorViewModelAction {
    data class AcceptInvitation(val roomSummary: RoomSummary) : InvitesAction
    data class RejectInvitation(val roomSummary: RoomSummary) : InvitesAction
}

/**
 * One-off events for the screen, delivered through postViewEvent.
 */
sealed interface InvitesViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : InvitesViewEvents
    data class OpenRoom(val roomId: String) : InvitesViewEvents
    /** The last invite is answered: the screen closes. */
    object Close : InvitesViewEvents
}

/**
 * Keeps the invites of the session; accepting joins the room and opens it, rejecting leaves it.
 */
class InvitesViewModel @AssistedInject constructor(
        @Assisted initialState: InvitesViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider,
) : VectorViewModel<InvitesViewState, InvitesAction, InvitesViewEvents>(initialState) {

    /**
     * Lets Hilt build the view model with the Mavericks initial state passed in.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<InvitesViewModel, InvitesViewState> {
        override fun create(initialState: InvitesViewState): InvitesViewModel
    }

    /**
     * Lets Mavericks obtain the view model through the Hilt factory above.
     */
    companion object : MavericksViewModelFactory<InvitesViewModel, InvitesViewState> by hiltMavericksViewModelFactory()

    /**
     * Records whether the previous summaries emission held any invites. For example, an emission
     * of 2 invites followed by one of 0 posts Close on the second, while a first emission of 0
     * posts nothing.
     */
    private var hadInvites = false

    init {
        session.roomService().getRoomSummariesLive()
                .onEach { rooms ->
                    val invites = rooms.filter { it.membership == Membership.INVITE }
                    // Checked before hadInvites is updated, so the comparison is with the previous
                    // emission.
                    if (invites.isEmpty() && hadInvites) postViewEvent(InvitesViewEvents.Close)
                    hadInvites = invites.isNotEmpty()
                    setState { copy(invites = invites) }
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: InvitesAction) {
        when (action) {
            is InvitesAction.AcceptInvitation -> changeMembership(action.roomSummary.roomId, join = true)
            is InvitesAction.RejectInvitation -> changeMembership(action.roomSummary.roomId, join = false)
        }
    }

    /**
     * Joining or Leaving is set before the call, so the row shows progress at once.
     */
    private fun changeMembership(roomId: String, join: Boolean) {
        setMembershipState(roomId, if (join) ChangeMembershipState.Joining else ChangeMembershipState.Leaving)
        viewModelScope.launch {
            try {
                if (join) session.roomService().joinRoom(roomId) else session.roomService().leaveRoom(roomId)
                // Reached only when the call returns normally; a join then also opens the room.
                setMembershipState(roomId, if (join) ChangeMembershipState.Joined else ChangeMembershipState.Left)
                if (join) postViewEvent(InvitesViewEvents.OpenRoom(roomId))
            } catch (failure: Throwable) {
                setMembershipState(roomId, if (join) ChangeMembershipState.FailedJoining(failure) else ChangeMembershipState.FailedLeaving(failure))
                postViewEvent(InvitesViewEvents.Failure(failure))
            }
        }
    }

    /**
     * Adding a pair replaces any earlier state for the same room id, so Joining becomes Joined,
     * for example; this view model only adds or replaces entries.
     */
    private fun setMembershipState(roomId: String, membershipState: ChangeMembershipState) =
            setState { copy(roomMembershipChanges = roomMembershipChanges + (roomId to membershipState)) }
}
