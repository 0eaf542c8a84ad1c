package com.velvotro.mobile.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * Orders rooms by their place in the breadcrumbs (the recently opened rooms first, the latest on top); the rooms that
 * are not in the breadcrumbs come after them, in [chronologicalRoomComparator]'s order.
 */
class BreadcrumbsRoomComparator @Inject constructor(
        private val chronologicalRoomComparator: ChronologicalRoomComparator,
) : Comparator<RoomSummary> {

    override fun compare(left: RoomSummary, right: RoomSummary): Int {
        val leftIndex = left.breadcrumbsIndex
        val rightIndex = right.breadcrumbsIndex
        return when {
            leftIndex == RoomSummary.NOT_IN_BREADCRUMBS && rightIndex == RoomSummary.NOT_IN_BREADCRUMBS ->
                chronologicalRoomComparator.compare(left, right)
            leftIndex == RoomSummary.NOT_IN_BREADCRUMBS -> 1
            rightIndex == RoomSummary.NOT_IN_BREADCRUMBS -> -1
            else -> leftIndex - rightIndex
        }
    }
}
