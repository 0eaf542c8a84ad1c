package com.velvotro.mobile.core.device

import android.os.Build
import javax.inject.Inject

/**
 * Gives the information of this device that the homeserver knows (e.g. its display name).
 */
class GetDeviceInfoUseCase @Inject constructor() {
    /** The name this device shows to the homeserver. */
    fun execute(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
