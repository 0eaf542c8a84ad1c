package com.velvotro.mobile.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * Keeps the rooms whose display name contains [filter], ignoring case; a blank filter keeps all.
 */
class RoomListNameFilter @Inject constructor() : (RoomSummary) -> Boolean {

    var filter: String = ""

    override fun invoke(roomSummary: RoomSummary): Boolean =
            filter.isBlank() || roomSummary.displayName.contains(filter.trim(), ignoreCase = true)
}
