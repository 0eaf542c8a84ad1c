package com.velvotro.mobile.features.roomprofile.settings.joinrule

import com.velvotro.mobile.R
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetGenericRadioAction
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetGenericSharedActionViewModel
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetGenericState
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import java.io.Serializable
import javax.inject.Inject

/** The bottom sheet's argument: the join rule in force. */
data class RoomJoinRuleBottomSheetArgs(val currentRoomJoinRule: RoomJoinRules) : Serializable

/** The join rules to choose from, the current one selected. */
data class RoomJoinRuleState(
        val currentRoomJoinRule: RoomJoinRules = RoomJoinRules.INVITE,
) : BottomSheetGenericState() {

    constructor(args: RoomJoinRuleBottomSheetArgs) : this(args.currentRoomJoinRule)

    val radioActions: List<RoomJoinRuleRadioAction>
        get() = listOf(RoomJoinRules.INVITE, RoomJoinRules.PUBLIC, RoomJoinRules.RESTRICTED)
                .map { RoomJoinRuleRadioAction(it, it.titleRes(), it == currentRoomJoinRule) }
}

/** One join rule to choose. */
data class RoomJoinRuleRadioAction(
        val roomJoinRule: RoomJoinRules,
        override val titleRes: Int,
        override val isSelected: Boolean,
) : BottomSheetGenericRadioAction

/** Carries the chosen join rule from the bottom sheet to its host. */
class RoomJoinRuleSharedActionViewModel @Inject constructor() : BottomSheetGenericSharedActionViewModel<RoomJoinRuleRadioAction>()

/** The title of a join rule. */
fun RoomJoinRules.titleRes(): Int = when (this) {
    RoomJoinRules.PUBLIC -> R.string.room_settings_room_access_public_title
    RoomJoinRules.RESTRICTED -> R.string.room_settings_room_access_restricted_title
    RoomJoinRules.INVITE, RoomJoinRules.KNOCK, RoomJoinRules.PRIVATE -> R.string.room_settings_room_access_private_title
}
