package com.velvotro.mobile.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * Orders rooms by display name, A to Z, ignoring case.
 */
class AlphabeticalRoomComparator @Inject constructor() : Comparator<RoomSummary> {
    override fun compare(left: RoomSummary, right: RoomSummary): Int =
            String.CASE_INSENSITIVE_ORDER.compare(left.displayName, right.displayName)
}
