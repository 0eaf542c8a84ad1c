/*
 * Builds the history visibility sheet's rows from a RoomHistoryVisibilityState: a title, then one
 * radio row per radioActions entry, in list order. Taps go to listener, which the sheet sets and
 * clears. While it is null, a tap does nothing.
 */
package com.velvotro.mobile.features.roomprofile.settings.historyvisibility

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetTitleItem_
import com.velvotro.mobile.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import javax.inject.Inject

/**
 * A title, then one radio row per history visibility.
 */
class RoomHistoryVisibilityController @Inject constructor(
        private val historyVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<RoomHistoryVisibilityState>() {

    var listener: ((RoomHistoryVisibilityRadioAction) -> Unit)? = null

    /**
     * No rows are built until setData gives a state. Each radio row's id is its visibility's
     * value, so rows keep their identity across rebuilds.
     */
    override fun buildModels(data: RoomHistoryVisibilityState?) {
        data ?: return
        BottomSheetTitleItem_()
                .id("title")
                .title(stringProvider.getString(R.string.room_settings_room_read_history_rules_pref_title))
                .addTo(this)
        data.radioActions.forEach { action ->
            BottomSheetRadioActionItem_()
                    .id(action.roomHistoryVisibility.value)
                    .titleRes(action.titleRes)
                    .selected(action.isSelected)
                    .listener { listener?.invoke(action) }
                    .addTo(this)
        }
    }
}
