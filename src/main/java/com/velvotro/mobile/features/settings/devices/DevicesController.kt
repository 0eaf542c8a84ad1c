/*
 * Turns a DevicesViewState into Epoxy rows each time the state is set. A failure produces an error
 * header; otherwise the rows come in headed groups, this device first and then the others.
 * buildDevice joins each device with its crypto entry and the session's cross-signing state to
 * fill a DeviceItem_, and routes clicks to callback. Within each group, rows keep the list's own
 * order.
 */
package com.velvotro.mobile.features.settings.devices

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * The older devices list: this session first, then the others, most recently seen first; the error when the list
 * can't be loaded.
 */
class DevicesController @Inject constructor(
    private val errorFormatter: ErrorFormatter,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val dateFormatter: VectorDateFormatter,
    private val dimensionConverter: DimensionConverter,
    private val vectorPreferences: VectorPreferences,
) : TypedEpoxyController<DevicesViewState>() {

    interface Callback {
        fun onDeviceClicked(deviceInfo: DeviceInfo)
    }

    /**
     * Set by the host; while it is null, row clicks do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: DevicesViewState?) {
        data ?: return
        val devices = data.devices
        // A failed load shows only the error, even though the Fail may still carry the previous
        // list.
        if (devices is Fail) {
            TextHeaderItem_().id("error").text(errorFormatter.toHumanReadable(devices.error)).addTo(this)
            return
        }
        val list = devices().orEmpty()
        // partition keeps list order: devices A, B (mine) and C give current [B] and others [A,
        // C].
        val (current, others) = list.partition { it.deviceId == data.myDeviceId }
        if (current.isNotEmpty()) {
            TextHeaderItem_().id("current").text(stringProvider.getString(R.string.devices_current_device)).addTo(this)
            current.forEach { buildDevice(data, it) }
        }
        if (others.isNotEmpty()) {
            TextHeaderItem_().id("others").text(stringProvider.getString(R.string.devices_other_devices)).addTo(this)
            others.forEach { buildDevice(data, it) }
        }
    }

    private fun buildDevice(data: DevicesViewState, deviceInfo: DeviceInfo) {
        // A linear search per device; no match means the row shows no encryption and no trust
        // level.
        val cryptoDevice = data.cryptoDevices.firstOrNull { it.deviceId == deviceInfo.deviceId }
        // A timestamp of 0 or less counts as never seen, which also turns detailed mode off. The
        // IP is appended as "date @ ip" only when the preference allows it and an IP is known.
        val lastSeen = deviceInfo.lastSeenTs.takeIf { it > 0 }?.let { ts ->
            val date = dateFormatter.formatRelativeDateTime(ts)
            val ip = deviceInfo.lastSeenIp?.takeIf { vectorPreferences.showIpAddressInSessionManagerScreens() }
            if (ip != null) "$date @ $ip" else date
        }
        DeviceItem_()
            .id(deviceInfo.deviceId)
            .deviceInfo(deviceInfo)
            .currentDevice(deviceInfo.deviceId == data.myDeviceId)
            .e2eCapable(cryptoDevice != null)
            .trusted(cryptoDevice?.trustLevel)
            .trustedSession(data.currentSessionCrossSigningInfo.isCrossSigningVerified)
            .legacyMode(!data.currentSessionCrossSigningInfo.isCrossSigningInitialized)
            .detailedMode(lastSeen != null)
            .lastSeenFormatted(lastSeen)
            .colorProvider(colorProvider)
            .dimensionConverter(dimensionConverter)
            .itemClickAction { _: View -> callback?.onDeviceClicked(deviceInfo) }
            .addTo(this)
    }
}
