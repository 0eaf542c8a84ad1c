package org.gallarel.android.sdk.api.provider

/**
 * Names a room that has neither a name nor an alias, from its members, in the app's language.
 */
interface RoomDisplayNameFallbackProvider {
    /** No other member is in the room; [leftMemberNames] are those who were. */
    fun getNameForEmptyRoom(isDirect: Boolean, leftMemberNames: List<String>): String

    /** The room of the other members [names] (the first few), [otherCount] of them in all. */
    fun getNameForMembers(names: List<String>, otherCount: Int): String
}
