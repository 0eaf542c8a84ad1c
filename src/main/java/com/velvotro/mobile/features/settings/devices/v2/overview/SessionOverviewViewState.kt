/*
 * State of the session overview screen. deviceId is required and fixed; everything else is filled
 * in by the view model.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import com.velvotro.mobile.features.settings.devices.v2.notification.NotificationsStatus

data class SessionOverviewViewState(
    val deviceId: String,
    val deviceInfo: Async<DeviceFullInfo> = Uninitialized,
    val notificationsStatus: NotificationsStatus = NotificationsStatus.NOT_SUPPORTED,
    val canVerifyCurrentSession: Boolean = false,
    val isLoading: Boolean = false,
    val isShowingIpAddress: Boolean = false,
) : MavericksState {
    /**
     * Builds the state from the screen arguments. The other fields keep their defaults, so the
     * notification switch starts hidden as NOT_SUPPORTED.
     */
    constructor(args: SessionOverviewArgs) : this(deviceId = args.deviceId)
}
