/*
 * Turns a RoomProfileViewState into the rows of the room profile, in this order: name, topic when
 * present, alias, encryption, eight sub-screen rows, copy link, dev tools in developer mode, and
 * leave. Clicks go to the callback, which RoomProfileFragment sets while its view exists. With no
 * callback, a click does nothing. setData rebuilds every row from the given state and reads
 * developer mode again each time.
 */
package com.velvotro.mobile.features.roomprofile

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.ShortcutCreator
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The rows of a room profile: the room, then one row per sub-screen (the dev tools in developer mode).
 */
class RoomProfileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val vectorPreferences: VectorPreferences,
        private val drawableProvider: DrawableProvider,
        private val shortcutCreator: ShortcutCreator,
) : TypedEpoxyController<RoomProfileViewState>() {

    var callback: Callback? = null

    interface Callback {
        fun onOpen(action: RoomProfileSharedAction)
        fun onCopyLink()
        fun onLeaveRoom()
        fun onRoomDevToolsClicked()
    }

    override fun buildModels(data: RoomProfileViewState?) {
        val host = this
        // A null state builds no rows.
        data ?: return
        profileSectionItem {
            id("room")
            // An empty or missing display name falls back to the room ID, since takeIf turns an
            // empty name into null.
            title(data.roomSummary?.displayName?.takeIf { it.isNotEmpty() } ?: data.roomId)
        }
        // Only a non-empty topic gets a row, and that row has no listener.
        data.roomSummary?.topic?.takeIf { it.isNotEmpty() }?.let { topic ->
            profileActionItem {
                id("topic")
                title(host.stringProvider.getString(R.string.room_profile_topic))
                subtitle(topic)
            }
        }
        profileActionItem {
            id("alias")
            title(host.stringProvider.getString(R.string.room_profile_alias))
            // Rooms without a canonical alias show the no-alias text instead of an empty subtitle.
            subtitle(data.canonicalAlias ?: host.stringProvider.getString(R.string.room_profile_no_alias))
        }
        profileActionItem {
            id("encryption")
            title(host.stringProvider.getString(if (data.isEncrypted) R.string.room_profile_encrypted else R.string.room_profile_not_encrypted))
        }
        // The list order is the display order; each entry pairs a title resource with the action
        // its row sends.
        listOf(
                R.string.room_profile_section_settings to RoomProfileSharedAction.OpenRoomSettings,
                R.string.room_profile_section_members to RoomProfileSharedAction.OpenRoomMembers,
                R.string.room_profile_section_banned to RoomProfileSharedAction.OpenBannedRoomMembers,
                R.string.room_profile_section_uploads to RoomProfileSharedAction.OpenRoomUploads,
                R.string.room_profile_section_polls to RoomProfileSharedAction.OpenRoomPolls,
                R.string.room_profile_section_notifications to RoomProfileSharedAction.OpenRoomNotificationSettings,
                R.string.room_profile_section_permissions to RoomProfileSharedAction.OpenRoomPermissionsSettings,
                R.string.room_profile_section_aliases to RoomProfileSharedAction.OpenRoomAliasesSettings,
        ).forEach { (titleRes, action) ->
            profileActionItem {
                // The title resource ID doubles as the row ID; the eight resources are distinct,
                // so each row keeps a stable, unique ID across rebuilds.
                id(titleRes.toLong())
                title(host.stringProvider.getString(titleRes))
                if (action == RoomProfileSharedAction.OpenRoomMembers) {
                    // memberCount picks the plural form and fills in the number, so 1 and 5
                    // members can read differently.
                    subtitle(host.stringProvider.getQuantityString(R.plurals.room_member_list_count, data.memberCount, data.memberCount))
                }
                listener { host.callback?.onOpen(action) }
            }
        }
        profileActionItem {
            id("copyLink")
            title(host.stringProvider.getString(R.string.room_profile_copy_link))
            listener { host.callback?.onCopyLink() }
        }
        // Read on each build, so switching developer mode shows or hides the row at the next
        // rebuild.
        if (host.vectorPreferences.developerMode()) {
            profileActionItem {
                id("devTools")
                title(host.stringProvider.getString(R.string.dev_tools_menu_name))
                listener { host.callback?.onRoomDevToolsClicked() }
            }
        }
        profileActionItem {
            id("leave")
            title(host.stringProvider.getString(R.string.room_profile_leave))
            // Only forwards the tap; the fragment asks for confirmation before leaving.
            listener { host.callback?.onLeaveRoom() }
        }
    }
}
