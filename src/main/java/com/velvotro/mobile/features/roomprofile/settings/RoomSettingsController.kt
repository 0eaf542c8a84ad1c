package com.velvotro.mobile.features.roomprofile.settings

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import com.velvotro.mobile.features.roomprofile.settings.historyvisibility.titleRes
import com.velvotro.mobile.features.roomprofile.settings.joinrule.titleRes
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The rows of a room's settings: its history visibility and its join rule, each opening its chooser.
 */
class RoomSettingsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val dimensionConverter: DimensionConverter,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<RoomSettingsViewState>() {

    interface Callback {
        fun onHistoryVisibilityClicked()
        fun onJoinRuleClicked()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomSettingsViewState?) {
        val host = this
        data ?: return
        profileActionItem {
            id("historyReadability")
            title(host.stringProvider.getString(R.string.room_settings_room_read_history_rules_pref_title))
            subtitle(data.historyVisibility?.let { host.stringProvider.getString(it.titleRes()) })
            listener { host.callback?.onHistoryVisibilityClicked() }
        }
        profileActionItem {
            id("joinRule")
            title(host.stringProvider.getString(R.string.room_settings_room_access_title))
            subtitle(data.joinRule?.let { host.stringProvider.getString(it.titleRes()) })
            listener { host.callback?.onJoinRuleClicked() }
        }
    }
}
