/*
 * Builds the join rule sheet's rows from a RoomJoinRuleState: a title, then one radio row per
 * radioActions entry, in list order. A tap calls listener with that row's action. The sheet sets
 * and clears listener, and with it null a tap does nothing.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetTitleItem_
import javax.inject.Inject

/**
 * A title, then one radio row per join rule.
 */
class RoomJoinRuleController @Inject constructor(
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider,
) : TypedEpoxyController<RoomJoinRuleState>() {

    var listener: ((RoomJoinRuleRadioAction) -> Unit)? = null

    /**
     * Builds nothing until setData gives a state. Radio row ids come from the join rule's value,
     * so each row keeps its identity across rebuilds.
     */
    override fun buildModels(data: RoomJoinRuleState?) {
        data ?: return
        BottomSheetTitleItem_()
                .id("title")
                .title(stringProvider.getString(R.string.room_settings_room_access_title))
                .addTo(this)
        data.radioActions.forEach { action ->
            BottomSheetRadioActionItem_()
                    .id(action.roomJoinRule.value)
                    .titleRes(action.titleRes)
                    .selected(action.isSelected)
                    .listener { listener?.invoke(action) }
                    .addTo(this)
        }
    }
}
