/*
 * Turns a RoomMemberProfileViewState into profile rows with Epoxy. Each row's click goes to the
 * nullable Callback that the fragment sets, and the state flags decide which rows appear. Inside
 * the builder lambdas, this refers to the model being built, so the controller is captured as host
 * to reach stringProvider and callback.
 */
package com.velvotro.mobile.features.roommemberprofile

import androidx.annotation.StringRes
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.permissions.RoleFormatter
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The user and their power level in the room, then the actions on them: their sessions, their verification, a direct
 * chat, a mention, ignoring them when not me, what the power of the session's user allows in the room, and sharing.
 */
class RoomMemberProfileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val session: Session,
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    interface Callback {
        fun onShowDeviceList()
        fun onMentionClicked()
        fun onVerifyClicked()
        fun onOpenDmClicked()
        fun onIgnoreClicked()
        fun onKickClicked()
        fun onBanClicked()
        fun onEditPowerLevel()
        fun onShareClicked()
    }

    /**
     * Set by the fragment while it has a view and cleared when the view is destroyed. While it is
     * null, clicks do nothing.
     */
    var callback: Callback? = null

    /**
     * Null state builds no rows.
     */
    override fun buildModels(data: RoomMemberProfileViewState?) {
        val host = this
        data ?: return
        profileSectionItem {
            id("user")
            title(data.matrixItem.getBestName())
        }
        profileActionItem {
            id("userId")
            title(data.userId)
            // The subtitle appears only when a power level is known, which happens only inside a
            // room.
            data.powerLevel?.let { subtitle(RoleFormatter(host.stringProvider).format(it)) }
            // The row is clickable only when the session's user may change this member's power
            // level.
            if (data.canSetPowerLevel) listener { host.callback?.onEditPowerLevel() }
        }
        profileActionItem {
            id("devices")
            title(host.stringProvider.getString(R.string.room_member_profile_sessions))
            listener { host.callback?.onShowDeviceList() }
        }
        if (!data.isMine) {
            profileActionItem {
                id("verify")
                title(host.stringProvider.getString(R.string.room_member_profile_verify))
                listener { host.callback?.onVerifyClicked() }
            }
        }
        // Mentioning needs a room to send into, so this row appears only in a room and never for
        // the session's own user.
        if (data.roomId != null && !data.isMine) {
            profileActionItem {
                id("mention")
                title(host.stringProvider.getString(R.string.room_member_profile_mention))
                listener { host.callback?.onMentionClicked() }
            }
        }
        if (!data.isMine) {
            action("dm", R.string.room_member_profile_open_dm) { onOpenDmClicked() }
            // The same row toggles: its label reads unignore when the user is already ignored.
            action("ignore", if (data.isIgnored) R.string.settings_unignore else R.string.room_member_profile_ignore) { onIgnoreClicked() }
        }
        // Both flags come from the view model's comparison of power levels, so each row appears
        // only when the action is allowed.
        if (data.canKick) action("kick", R.string.room_member_profile_kick) { onKickClicked() }
        if (data.canBan) action("ban", R.string.room_member_profile_ban) { onBanClicked() }
        action("share", R.string.room_member_profile_share) { onShareClicked() }
    }

    /**
     * Builds one clickable row. onClick runs with the current callback as its receiver, so
     * action("share", …) { onShareClicked() } gives a row with id "share" whose click calls
     * callback?.onShareClicked().
     */
    private fun action(id: String, @StringRes title: Int, onClick: Callback.() -> Unit) {
        val host = this
        profileActionItem {
            id(id)
            title(host.stringProvider.getString(title))
            listener { host.callback?.onClick() }
        }
    }
}
