package com.velvotro.mobile.features.home.room.detail

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps an action for the timeline of a room to run when the user comes back to it (e.g. from a profile).
 */
@Singleton
class RoomDetailPendingActionStore @Inject constructor() {
    var data: RoomDetailPendingAction? = null
}
