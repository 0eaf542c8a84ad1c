package com.velvotro.mobile.features.room

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.TimelineArgs
import com.velvotro.mobile.features.home.room.threads.list.views.ThreadListArgs
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership

/** The room whose screen needs the user to stay a member. */
data class RequireActiveMembershipViewState(val roomId: String? = null) : MavericksState {
    constructor(args: TimelineArgs) : this(roomId = args.roomId)
    constructor(args: ThreadListArgs) : this(roomId = args.roomId)
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/** The screen sends no actions: the view model only watches the membership. */
sealed interface RequireActiveMembershipAction : VectorViewModelAction

sealed interface RequireActiveMembershipViewEvents : VectorViewEvents {
    /** The user is no longer in the room: the screen closes, showing [message]. */
    data class RoomLeft(val message: String?) : RequireActiveMembershipViewEvents
}

/**
 * Closes the screens of a room once the user has left it: by themselves (no message), or removed or banned by another
 * member (a message says who did).
 */
class RequireActiveMembershipViewModel @AssistedInject constructor(
        @Assisted initialState: RequireActiveMembershipViewState,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<RequireActiveMembershipViewState, RequireActiveMembershipAction, RequireActiveMembershipViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> {
        override fun create(initialState: RequireActiveMembershipViewState): RequireActiveMembershipViewModel
    }

    companion object : MavericksViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> by hiltMavericksViewModelFactory()

    init {
        initialState.roomId?.let { session.roomService().getRoom(it) }?.let { room ->
            viewModelScope.launch {
                val summary = room.getRoomSummaryLive().filter { it.value?.membership in LEFT }.first().value ?: return@launch
                val myMember = room.getStateEvent(EventType.STATE_ROOM_MEMBER, session.myUserId)
                val by = myMember?.senderId?.takeIf { it != session.myUserId }
                val message = by?.let {
                    val name = room.getStateEvent(EventType.STATE_ROOM_MEMBER, it)?.content?.get("displayname") as? String ?: it
                    val res = if (summary.membership == Membership.BAN) R.string.room_left_banned else R.string.room_left_removed
                    stringProvider.getString(res, summary.displayName, name)
                }
                postViewEvent(RequireActiveMembershipViewEvents.RoomLeft(message))
            }
        }
    }

    override fun handle(action: RequireActiveMembershipAction) = Unit
}

private val LEFT = listOf(Membership.LEAVE, Membership.BAN)

/** Closes [activity], a screen of the room, once [this] tells that the user has left the room (while [owner] lives). */
fun RequireActiveMembershipViewModel.closeOnRoomLeft(activity: Activity, owner: LifecycleOwner) {
    viewEvents.onEach { event ->
        if (event is RequireActiveMembershipViewEvents.RoomLeft) {
            event.message?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
            activity.finish()
        }
    }.launchIn(owner.lifecycleScope)
}
