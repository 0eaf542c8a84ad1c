package com.velvotro.mobile.features.home.room.list

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.home.RoomListDisplayMode
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import java.io.Serializable

/** Which rooms a room list shows. */
data class RoomListParams(val displayMode: RoomListDisplayMode) : Serializable

/**
 * A room list: its mode, the name filter, the rooms it shows (invites first) and the joins/leaves under way.
 */
data class RoomListViewState(
        val displayMode: RoomListDisplayMode,
        val roomFilter: String = "",
        val currentSpaceId: String? = null,
        val invites: List<RoomSummary> = emptyList(),
        val rooms: List<RoomSummary> = emptyList(),
        /** The rooms that the current space suggests and the user hasn't joined (in the ROOMS list). */
        val suggestedRooms: List<RoomStrippedState> = emptyList(),
        val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
) : MavericksState {
    constructor(args: RoomListParams) : this(displayMode = args.displayMode)
}

sealed interface RoomListAction : VectorViewModelAction {
    data class SelectRoom(val roomSummary: RoomSummary) : RoomListAction
    data class FilterWith(val filter: String) : RoomListAction
    data class AcceptInvitation(val roomSummary: RoomSummary) : RoomListAction
    data class RejectInvitation(val roomSummary: RoomSummary) : RoomListAction
    data class JoinSuggestedRoom(val roomId: String) : RoomListAction
}

sealed interface RoomListViewEvents : VectorViewEvents {
    data class SelectRoom(val roomSummary: RoomSummary) : RoomListViewEvents
    data class Failure(val throwable: Throwable) : RoomListViewEvents
}
