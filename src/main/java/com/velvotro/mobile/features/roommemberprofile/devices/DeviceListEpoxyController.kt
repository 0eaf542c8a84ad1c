/*
 * Builds the device list rows from DeviceListViewState: a sessions header, then one clickable row
 * per device id in list order. Clicks go to the nullable InteractionListener, and while no
 * listener is set they do nothing.
 */
package com.velvotro.mobile.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The sessions of a user, each one opening its details.
 */
class DeviceListEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<DeviceListViewState>() {

    interface InteractionListener {
        fun onDeviceSelected(deviceId: String)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: DeviceListViewState?) {
        val host = this
        // Null state builds no rows, not even the header.
        data ?: return
        profileSectionItem {
            id("sessions")
            title(host.stringProvider.getString(R.string.room_member_profile_sessions))
        }
        // Each device id serves as both the row id and its title, so every device id in the list
        // should be unique.
        data.deviceIds.forEach { deviceId ->
            profileActionItem {
                id(deviceId)
                title(deviceId)
                // Each row captures its own deviceId, so a click reports the device that row
                // shows.
                listener { host.interactionListener?.onDeviceSelected(deviceId) }
            }
        }
    }
}
