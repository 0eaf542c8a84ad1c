package com.velvotro.mobile.features.roomprofile.permissions

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.form.FormAdvancedToggleItem_
import javax.inject.Inject

/**
 * The role that each action of the room needs; the list is behind a toggle.
 */
class RoomPermissionsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val roleFormatter: RoleFormatter,
) : TypedEpoxyController<RoomPermissionsViewState>() {

    interface Callback {
        fun toggleShowAllPermissions()
        fun onPowerLevelClicked(action: String)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomPermissionsViewState?) {
        val host = this
        data ?: return
        profileSectionItem {
            id("permissions")
            title(host.stringProvider.getString(R.string.room_permissions_title))
        }
        FormAdvancedToggleItem_()
                .id("toggle")
                .title(stringProvider.getString(if (data.showAdvancedPermissions) R.string.room_permissions_hide_advanced else R.string.room_permissions_show_advanced))
                .expanded(data.showAdvancedPermissions)
                .listener { host.callback?.toggleShowAllPermissions() }
                .addTo(this)
        if (data.showAdvancedPermissions) {
            data.actionPowerLevels.forEach { (action, powerLevel) ->
                profileActionItem {
                    id(action)
                    title(action)
                    subtitle(host.roleFormatter.format(powerLevel))
                    if (data.canChangePowerLevels) listener { host.callback?.onPowerLevelClicked(action) }
                }
            }
        }
    }
}
