package com.velvotro.mobile.features.home.room.typing

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Builds the "… is typing" notices of a room.
 */
class TypingHelper @Inject constructor(
        private val stringProvider: StringProvider,
) {
    /** The notice for the members who type, by name; null when nobody does. */
    fun getTypingMessage(names: List<String>): String? = when (names.size) {
        0 -> null
        1 -> stringProvider.getString(R.string.room_one_user_is_typing, names[0])
        2 -> stringProvider.getString(R.string.room_two_users_are_typing, names[0], names[1])
        else -> stringProvider.getString(R.string.room_many_users_are_typing, names[0], names[1])
    }
}
