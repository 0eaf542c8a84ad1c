/*
 * Supplies the names the SDK falls back on for rooms without a name of their own, from string
 * resources of the app's context. Rooms named after members show one, two or three names, or two
 * names plus a count of the rest.
 */
package com.velvotro.mobile.features.room

import android.content.Context
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.provider.RoomDisplayNameFallbackProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Names the rooms that have no name of their own, in the app's language: from their other members, or as an empty room.
 */
class VectorRoomDisplayNameFallbackProvider @Inject constructor(
        private val context: Context,
        activeSessionHolder: Provider<ActiveSessionHolder>,
) : RoomDisplayNameFallbackProvider {

    override fun getNameForEmptyRoom(isDirect: Boolean, leftMemberNames: List<String>): String =
            if (leftMemberNames.isEmpty()) {
                context.getString(R.string.room_displayname_empty_room)
            } else {
                // At most three left members are named, with the full count. For example, five
                // left members pass three names and 5, which reaches the last branch: two names
                // and 3 more.
                context.getString(R.string.room_displayname_empty_room_was, getNameForMembers(leftMemberNames.take(MAX_NAMES), leftMemberNames.size))
            }

    /**
     * For example, two names with otherCount 3 skip the two-member string and give the two names
     * plus 1 more.
     */
    override fun getNameForMembers(names: List<String>, otherCount: Int): String = when {
        names.size == 1 -> names[0]
        names.size == 2 && otherCount <= 2 -> context.getString(R.string.room_displayname_two_members, names[0], names[1])
        names.size == MAX_NAMES && otherCount <= MAX_NAMES -> context.getString(R.string.room_displayname_three_members, names[0], names[1], names[2])
        else -> context.resources.getQuantityString(R.plurals.room_displayname_four_and_more_members, otherCount - 2, names[0], names[1], otherCount - 2)
    }

    private companion object {
        const val MAX_NAMES = 3
    }
}
