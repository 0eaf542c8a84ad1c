/*
 * Turns the sessions handed to setData into one OtherSessionItem_ row each. setData stores the
 * list, the selected ids and the IP flag, then requests a rebuild. buildModels reads those fields
 * to configure every row, passing its own providers so that bind can resolve icons, text and
 * colours. Row clicks and long clicks are reported to callback with that row's device id.
 */
package com.velvotro.mobile.features.settings.devices.v2.list

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

/**
 * Builds a row per session: an inactive session says for how long, with a warning icon; another says when it was
 * last active.
 */
class OtherSessionsController @Inject constructor(
    private val stringProvider: StringProvider,
    private val dateFormatter: VectorDateFormatter,
    private val drawableProvider: DrawableProvider,
    private val colorProvider: ColorProvider,
) : EpoxyController() {

    interface Callback {
        fun onItemClicked(deviceId: String)
        fun onItemLongClicked(deviceId: String)
    }

    /**
     * May stay null; clicks are then ignored, while long clicks are still consumed.
     */
    var callback: Callback? = null
    private var devices: List<DeviceFullInfo> = emptyList()
    private var selectedDeviceIds: Set<String> = emptySet()
    private var isShowingIpAddress = false

    fun setData(devices: List<DeviceFullInfo>, selectedDeviceIds: Set<String>, isShowingIpAddress: Boolean) {
        this.devices = devices
        this.selectedDeviceIds = selectedDeviceIds
        this.isShowingIpAddress = isShowingIpAddress
        // The rebuild is only requested here; Epoxy runs buildModels later against the fields just
        // assigned.
        requestModelBuild()
    }

    override fun buildModels() {
        devices.forEach { device ->
            val deviceId = device.deviceInfo.deviceId.orEmpty()
            val description = if (device.isInactive) {
                // SESSION_INACTIVE_THRESHOLD_DAYS, 90, is the format argument, so the text uses
                // the same number as CheckIfSessionIsInactiveUseCase.
                stringProvider.getString(R.string.device_manager_session_inactive, SESSION_INACTIVE_THRESHOLD_DAYS)
            } else {
                stringProvider.getString(R.string.device_manager_session_last_activity, dateFormatter.formatRelativeDateTime(device.deviceInfo.lastSeenTs))
            }
            OtherSessionItem_()
                .id(deviceId)
                .deviceType(device.deviceExtendedInfo.deviceType)
                .roomEncryptionTrustLevel(device.roomEncryptionTrustLevel)
                .sessionName(device.deviceInfo.displayName ?: deviceId)
                .sessionDescription(description)
                .sessionDescriptionDrawable(if (device.isInactive) drawableProvider.getDrawable(R.drawable.ic_inactive_session) else null)
                .sessionDescriptionColor(if (device.isInactive) colorProvider.getColor(R.color.device_warning) else null)
                .ipAddress(device.deviceInfo.lastSeenIp.takeIf { isShowingIpAddress })
                .selected(deviceId in selectedDeviceIds)
                .colorProvider(colorProvider)
                .drawableProvider(drawableProvider)
                .stringProvider(stringProvider)
                .clickListener { _: View -> callback?.onItemClicked(deviceId) }
                .onLongClickListener(View.OnLongClickListener {
                    callback?.onItemLongClicked(deviceId)
                    // Returning true consumes the long press, so the view does not also treat it
                    // as a click, even when callback is null.
                    true
                })
                .addTo(this)
        }
    }
}
