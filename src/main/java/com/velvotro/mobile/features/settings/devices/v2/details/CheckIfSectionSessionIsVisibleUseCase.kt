/*
 * True when the session has a non-empty display name or device ID, or a last seen timestamp above
 * zero; a timestamp of 0 counts as absent.
 */
package com.velvotro.mobile.features.settings.devices.v2.details

import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

class CheckIfSectionSessionIsVisibleUseCase @Inject constructor() {

    fun execute(deviceInfo: DeviceInfo): Boolean =
        !deviceInfo.displayName.isNullOrEmpty() || !deviceInfo.deviceId.isNullOrEmpty() || deviceInfo.lastSeenTs > 0
}
