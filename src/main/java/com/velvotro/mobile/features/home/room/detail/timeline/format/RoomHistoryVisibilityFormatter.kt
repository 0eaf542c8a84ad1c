/*
 * Maps each history visibility to the wording of the room settings, lowercased so it reads inside
 * a notice sentence. The when is an expression with no else, so it must name every value of the
 * enum, and a new value needs its own branch here. The lowercase call does not depend on the
 * device locale.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.format

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import javax.inject.Inject

/**
 * Turns a room's history visibility into text.
 */
class RoomHistoryVisibilityFormatter @Inject constructor(
        private val stringProvider: StringProvider,
) {
    /** Who may read the history, as the end of a notice. */
    fun getNoticeSuffix(visibility: RoomHistoryVisibility): String = stringProvider.getString(
            when (visibility) {
                RoomHistoryVisibility.WORLD_READABLE -> R.string.room_settings_read_history_entry_anyone
                RoomHistoryVisibility.SHARED -> R.string.room_settings_read_history_entry_members_only_option_time_shared
                RoomHistoryVisibility.INVITED -> R.string.room_settings_read_history_entry_members_only_invited
                RoomHistoryVisibility.JOINED -> R.string.room_settings_read_history_entry_members_only_joined
            }
    ).lowercase()
}
