/*
 * Screen state held by DevicesViewModel and read by DevicesController. The device list is an Async
 * so loading and failure can keep the last list. The crypto devices are matched to it by id,
 * alongside this session's flags.
 */
package com.velvotro.mobile.features.settings.devices

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.features.settings.devices.v2.verification.CurrentSessionCrossSigningInfo
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

data class DevicesViewState(
    val myDeviceId: String = "",
    val devices: Async<List<DeviceInfo>> = Uninitialized,
    val cryptoDevices: List<CryptoDeviceInfo> = emptyList(),
    val inactiveDeviceIds: Set<String> = emptySet(),
    val currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo = CurrentSessionCrossSigningInfo(),
    val isLoading: Boolean = false,
) : MavericksState
