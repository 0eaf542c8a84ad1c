/*
 * Lists the join rules for the room access screen from a RoomJoinRuleChooseRestrictedState: radio
 * rows for INVITE and PUBLIC, then a row for RESTRICTED that shows data.updatedAllowList. Each row
 * is selected when it matches currentRoomJoinRules. Taps reach interactionListener, which
 * RoomJoinRuleFragment sets and clears, and nothing happens while it is null.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import javax.inject.Inject

/**
 * The join rules of a room as radio rows; "space members" shows the allowed spaces and opens their chooser.
 */
class RoomJoinRuleAdvancedController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<RoomJoinRuleChooseRestrictedState>() {

    /**
     * didSelectRule is called only by the INVITE and PUBLIC rows. The RESTRICTED row calls
     * didClickSpaceMembers instead.
     */
    interface InteractionListener {
        fun didSelectRule(rules: RoomJoinRules)
        fun didClickSpaceMembers()
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: RoomJoinRuleChooseRestrictedState?) {
        // The click lambdas read host.interactionListener at tap time, so they see whatever
        // listener is set then.
        val host = this
        data ?: return
        listOf(RoomJoinRules.INVITE, RoomJoinRules.PUBLIC).forEach { rule ->
            BottomSheetRadioActionItem_()
                    .id(rule.value)
                    .titleRes(rule.titleRes())
                    .selected(data.currentRoomJoinRules == rule)
                    .listener { host.interactionListener?.didSelectRule(rule) }
                    .addTo(this)
        }
        // needUpgrade is always false here. The row's id is RESTRICTED's value, matching how the
        // radio rows use their rule's value.
        SpaceJoinRuleItem_()
                .id(RoomJoinRules.RESTRICTED.value)
                .avatarRenderer(avatarRenderer)
                .restrictedList(data.updatedAllowList)
                .selected(data.currentRoomJoinRules == RoomJoinRules.RESTRICTED)
                .needUpgrade(false)
                .listener { host.interactionListener?.didClickSpaceMembers() }
                .addTo(this)
    }
}
