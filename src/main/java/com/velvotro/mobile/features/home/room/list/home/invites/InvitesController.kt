/*
 * Turns the invites state into one invitation row per invited room, and each row shows how far its
 * join or leave has progressed.
 */
package com.velvotro.mobile.features.home.room.list.home.invites

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.features.home.room.list.RoomListListener
import com.velvotro.mobile.features.home.room.list.RoomSummaryItemFactory
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import javax.inject.Inject

/**
 * The invitation rows of the invites screen.
 */
class InvitesController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
) : TypedEpoxyController<InvitesViewState>() {

    var listener: RoomListListener? = null

    /**
     * A room with no entry in roomMembershipChanges gets Unknown, which covers invites not yet
     * answered here. Rows keep the order of invites.
     */
    override fun buildModels(data: InvitesViewState) {
        data.invites.forEach { room ->
            add(roomSummaryItemFactory.createInvitationItem(room, data.roomMembershipChanges[room.roomId] ?: ChangeMembershipState.Unknown, listener))
        }
    }
}
