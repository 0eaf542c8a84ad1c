/*
 * Holds what the history visibility sheet needs: its argument, its state, the action each row
 * carries, the activity-level view model that receives the chosen action, and each visibility's
 * title. The state stores only the current visibility and derives its rows from it each time they
 * are read.
 */
package com.velvotro.mobile.features.roomprofile.settings.historyvisibility

import com.velvotro.mobile.R
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetGenericSharedActionViewModel
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetGenericRadioAction
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetGenericState
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import java.io.Serializable
import javax.inject.Inject

/** The bottom sheet's argument: the history visibility in force. */
data class RoomHistoryVisibilityBottomSheetArgs(val currentRoomHistoryVisibility: RoomHistoryVisibility) : Serializable

/** The choices of history visibility, the current one selected. */
data class RoomHistoryVisibilityState(
        val currentRoomHistoryVisibility: RoomHistoryVisibility = RoomHistoryVisibility.SHARED,
) : BottomSheetGenericState() {

    constructor(args: RoomHistoryVisibilityBottomSheetArgs) : this(args.currentRoomHistoryVisibility)

    /**
     * Rebuilt on every read, always as four rows in this order. Only the row equal to the current
     * visibility is selected. For example, a current value of INVITED gives false, false, true,
     * false.
     */
    val radioActions: List<RoomHistoryVisibilityRadioAction>
        get() = listOf(RoomHistoryVisibility.WORLD_READABLE, RoomHistoryVisibility.SHARED, RoomHistoryVisibility.INVITED, RoomHistoryVisibility.JOINED)
                .map { RoomHistoryVisibilityRadioAction(it, it.titleRes(), it == currentRoomHistoryVisibility) }
}

/** One history visibility to choose. */
data class RoomHistoryVisibilityRadioAction(
        val roomHistoryVisibility: RoomHistoryVisibility,
        override val titleRes: Int,
        override val isSelected: Boolean,
) : BottomSheetGenericRadioAction

/** Carries the chosen history visibility from the bottom sheet to the settings. */
class RoomHistoryVisibilitySharedActionViewModel @Inject constructor() : BottomSheetGenericSharedActionViewModel<RoomHistoryVisibilityRadioAction>()

/** The title of a history visibility. */
fun RoomHistoryVisibility.titleRes(): Int = when (this) {
    /**
     * The when has no else branch, so every visibility needs its own entry here.
     */
    RoomHistoryVisibility.WORLD_READABLE -> R.string.room_settings_read_history_entry_anyone
    RoomHistoryVisibility.SHARED -> R.string.room_settings_read_history_entry_members_only_option_time_shared
    RoomHistoryVisibility.INVITED -> R.string.room_settings_read_history_entry_members_only_invited
    RoomHistoryVisibility.JOINED -> R.string.room_settings_read_history_entry_members_only_joined
}
