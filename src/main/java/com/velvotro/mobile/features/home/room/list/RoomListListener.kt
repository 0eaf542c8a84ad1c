package com.velvotro.mobile.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * What the rows of a room list report: a click, a long click, and the accept/reject buttons of an invite.
 */
interface RoomListListener {
    fun onRoomClicked(room: RoomSummary)
    fun onRoomLongClicked(room: RoomSummary): Boolean
    fun onAcceptRoomInvitation(room: RoomSummary)
    fun onRejectRoomInvitation(room: RoomSummary)
}
