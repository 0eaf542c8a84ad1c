/*
 * Builds one radio row for each of the states ALL_MESSAGES, MENTIONS_ONLY and MUTE, in that fixed
 * order. The row whose state equals the view state's notificationState is marked selected. A click
 * reports that row's state to the Callback set by RoomNotificationSettingsFragment.
 */
package com.velvotro.mobile.features.roomprofile.notifications

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import javax.inject.Inject

/**
 * One choice per notification state of the room, the current one checked.
 */
class RoomNotificationSettingsController @Inject constructor() : TypedEpoxyController<RoomNotificationSettingsViewState>() {

    interface Callback {
        fun didSelectRoomNotificationState(roomNotificationState: RoomNotificationState)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomNotificationSettingsViewState?) {
        val host = this
        // With no state no rows are built.
        data ?: return
        // The enum name serves as each row's model id. If the current state is none of these
        // three, no row is selected.
        listOf(
                RoomNotificationState.ALL_MESSAGES to R.string.room_settings_all_messages,
                RoomNotificationState.MENTIONS_ONLY to R.string.room_settings_mention_and_keyword_only,
                RoomNotificationState.MUTE to R.string.room_settings_none,
        ).forEach { (state, titleRes) ->
            BottomSheetRadioActionItem_()
                    .id(state.name)
                    .titleRes(titleRes)
                    .selected(data.notificationState == state)
                    .listener { host.callback?.didSelectRoomNotificationState(state) }
                    .addTo(this)
        }
    }
}
