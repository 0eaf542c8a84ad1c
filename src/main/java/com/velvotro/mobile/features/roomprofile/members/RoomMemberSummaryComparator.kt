/*
 * Orders member items for display: named members first, by name ignoring case, then those whose
 * name is null or blank, by id ignoring case. Equal names fall back to the id, so two members
 * named "Sam" still have a fixed order, "@a" before "@b".
 */
package com.velvotro.mobile.features.roomprofile.members

import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Orders members by display name (those without one last, by id), ignoring case.
 */
class RoomMemberSummaryComparator @Inject constructor() : Comparator<MatrixItem> {

    override fun compare(leftRoomMemberSummary: MatrixItem, rightRoomMemberSummary: MatrixItem): Int {
        // A blank name counts as missing, so a name of spaces sorts with the unnamed members.
        val leftName = leftRoomMemberSummary.displayName?.takeIf { it.isNotBlank() }
        val rightName = rightRoomMemberSummary.displayName?.takeIf { it.isNotBlank() }
        return when {
            leftName == null && rightName == null -> leftRoomMemberSummary.id.compareTo(rightRoomMemberSummary.id, ignoreCase = true)
            // Only the left item lacks a name, so it goes after the right one; the next branch is
            // the mirror case.
            leftName == null -> 1
            rightName == null -> -1
            else -> leftName.compareTo(rightName, ignoreCase = true)
                    .takeIf { it != 0 } ?: leftRoomMemberSummary.id.compareTo(rightRoomMemberSummary.id, ignoreCase = true)
        }
    }
}
