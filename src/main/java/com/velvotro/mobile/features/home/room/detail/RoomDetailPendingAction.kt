package com.velvotro.mobile.features.home.room.detail

/**
 * An action that the timeline of a room runs when it shows again.
 */
sealed class RoomDetailPendingAction {
    data class MentionUser(val userId: String) : RoomDetailPendingAction()
}
