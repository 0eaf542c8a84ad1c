/*
 * Maps a RoomAliasError to a localized message through StringProvider, with one string resource
 * for each error case.
 */
package com.velvotro.mobile.features.roomdirectory.createroom

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError
import javax.inject.Inject

/**
 * Turns the errors of a room alias into text.
 */
class RoomAliasErrorFormatter @Inject constructor(
        private val stringProvider: StringProvider,
) {
    fun format(roomAliasError: RoomAliasError?): String? = when (roomAliasError) {
        // No error gives null rather than an empty string.
        null -> null
        RoomAliasError.AliasIsBlank -> stringProvider.getString(R.string.room_alias_error_blank)
        RoomAliasError.AliasInvalid -> stringProvider.getString(R.string.room_alias_error_invalid)
    }
}
