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
 * The rows of a room profile: the room, then one row per sub-screen.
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
    }

    override fun buildModels(data: RoomProfileViewState?) {
        val host = this
        data ?: return
        profileSectionItem {
            id("room")
            title(data.roomId)
        }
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
                id(titleRes.toLong())
                title(host.stringProvider.getString(titleRes))
                listener { host.callback?.onOpen(action) }
            }
        }
    }
}
