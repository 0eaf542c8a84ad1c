/*
 * Builds a room's settings list as six rows: avatar, name, topic, history visibility, join rule
 * and guest access. Each row shows its current value as a subtitle. A row gets a click listener
 * only when its state event type is in the state's editableTypes. Clicks go to the callback the
 * fragment sets, which opens the matching editor.
 */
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
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

/**
 * The rows of a room's settings: its avatar, name, topic, history visibility, join rule and guest access, each changed by a
 * click when the user's power level allows it.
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
        fun onAvatarClicked()
        fun onNameClicked()
        fun onTopicClicked()
        fun onGuestAccessClicked()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomSettingsViewState?) {
        // Inside profileActionItem the receiver is the model builder, so the controller's fields
        // are reached through host.
        val host = this
        data ?: return
        // Local helper shared by every row. key is the Epoxy id, type decides whether the row can
        // be edited, and onClick runs on the callback, so a click is ignored while callback is
        // null.
        fun row(key: String, type: String, titleRes: Int, value: String?, onClick: Callback.() -> Unit) = profileActionItem {
            id(key)
            title(host.stringProvider.getString(titleRes))
            subtitle(value)
            // Without a listener the row cannot be clicked. For example, when STATE_ROOM_NAME is
            // missing from editableTypes, the name row shows the name but clicking it does
            // nothing.
            if (type in data.editableTypes) listener { host.callback?.onClick() }
        }
        // The avatar row has no subtitle; the fragment draws the avatar itself into its own view.
        row("avatar", EventType.STATE_ROOM_AVATAR, R.string.room_settings_avatar, null) { onAvatarClicked() }
        row("name", EventType.STATE_ROOM_NAME, R.string.room_settings_name, data.name) { onNameClicked() }
        row("topic", EventType.STATE_ROOM_TOPIC, R.string.room_settings_topic, data.topic) { onTopicClicked() }
        // A null visibility or join rule leaves the subtitle null rather than picking a default.
        // The fragment only picks defaults when it opens the sheets.
        row("historyReadability", EventType.STATE_ROOM_HISTORY_VISIBILITY, R.string.room_settings_room_read_history_rules_pref_title,
                data.historyVisibility?.let { stringProvider.getString(it.titleRes()) }) { onHistoryVisibilityClicked() }
        row("joinRule", EventType.STATE_ROOM_JOIN_RULES, R.string.room_settings_room_access_title,
                data.joinRule?.let { stringProvider.getString(it.titleRes()) }) { onJoinRuleClicked() }
        // Guest access always has a subtitle, one of two strings chosen by guestCanJoin.
        row("guestAccess", EventType.STATE_ROOM_GUEST_ACCESS, R.string.room_settings_guest_access,
                stringProvider.getString(if (data.guestCanJoin) R.string.room_settings_guest_can_join else R.string.room_settings_guest_forbidden)) {
            onGuestAccessClicked()
        }
    }
}
