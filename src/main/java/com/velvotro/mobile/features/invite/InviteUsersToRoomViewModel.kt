/*
 * Holds the room id from InviteUsersToRoomArgs as state. It turns the single InviteSelectedUsers
 * action into invitations sent in order. The result is reported as one Success or Failure view
 * event, which InviteUsersToRoomActivity acts on.
 */
package com.velvotro.mobile.features.invite

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.userdirectory.PendingSelection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.ThreePid
import java.io.Serializable

/** The room to invite people to. */
data class InviteUsersToRoomArgs(val roomId: String) : Serializable

data class InviteUsersToRoomViewState(val roomId: String) : MavericksState {
    /**
     * Lets Mavericks build the first state straight from the intent's arguments.
     */
    constructor(args: InviteUsersToRoomArgs) : this(roomId = args.roomId)
}

sealed interface InviteUsersToRoomAction : VectorViewModelAction {
    data class InviteSelectedUsers(val selections: List<PendingSelection>) : InviteUsersToRoomAction
}

sealed interface InviteUsersToRoomViewEvents : VectorViewEvents {
    data class Success(val successMessage: String) : InviteUsersToRoomViewEvents
    data class Failure(val throwable: Throwable) : InviteUsersToRoomViewEvents
}

/**
 * Invites the users that were picked to the room of the state, one after the other through the room's membership
 * service (an email address through the identity server); the first failure stops there.
 */
class InviteUsersToRoomViewModel @AssistedInject constructor(
        @Assisted initialState: InviteUsersToRoomViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
) : VectorViewModel<InviteUsersToRoomViewState, InviteUsersToRoomAction, InviteUsersToRoomViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> {
        override fun create(initialState: InviteUsersToRoomViewState): InviteUsersToRoomViewModel
    }

    /**
     * Lets Mavericks create the view model through the assisted Factory above.
     */
    companion object : MavericksViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: InviteUsersToRoomAction) {
        when (action) {
            is InviteUsersToRoomAction.InviteSelectedUsers -> invite(action.selections)
        }
    }

    private fun invite(selections: List<PendingSelection>) = withState { state ->
        val membership = session.roomService().getRoom(state.roomId)?.membershipService() ?: return@withState
        viewModelScope.launch {
            try {
                // Sent one by one. If the third of five fails, the first two stay invited, the
                // rest are never sent, and a Failure is posted instead of a Success.
                selections.forEach { selection ->
                    when (selection) {
                        is PendingSelection.UserPendingSelection -> membership.invite(selection.user.userId)
                        is PendingSelection.ThreePidPendingSelection -> membership.invite3pid(ThreePid.Email(selection.threePid.email))
                    }
                }
                // single() is safe here because the size was just checked to be 1.
                val message = if (selections.size == 1) {
                    stringProvider.getString(R.string.invitation_sent_to_one_user, selections.single().displayName)
                } else {
                    // The count is passed both to choose the plural form and as its argument, for
                    // example 3 for three people. An empty selection also lands here, with 0.
                    stringProvider.getQuantityString(R.plurals.invitations_sent_to_users, selections.size, selections.size)
                }
                postViewEvent(InviteUsersToRoomViewEvents.Success(message))
            } catch (failure: Throwable) {
                // Any throwable from the session calls is posted for the dialog instead of being
                // thrown.
                postViewEvent(InviteUsersToRoomViewEvents.Failure(failure))
            }
        }
    }
}
