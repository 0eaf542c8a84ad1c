/*
 * Builds the rows for one selected session: a section headed by its device ID and a row whose
 * click goes back through the listener.
 */
package com.velvotro.mobile.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import javax.inject.Inject

/**
 * The selected session of a user, and a way back to the list.
 */
class DeviceTrustInfoEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
) : TypedEpoxyController<DeviceListViewState>() {

    interface InteractionListener {
        fun onBack()
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: DeviceListViewState?) {
        // Inside the item builders, this refers to the model being built, so the controller is
        // kept in host.
        val host = this
        // A null state or no selected device builds no rows, leaving the list empty.
        val deviceId = data?.selectedDeviceId ?: return
        profileSectionItem {
            id("session")
            title(deviceId)
        }
        profileActionItem {
            id("back")
            title(host.stringProvider.getString(R.string.room_member_profile_sessions))
            listener { host.interactionListener?.onBack() }
        }
    }
}
