package com.velvotro.mobile.features.settings.devices.v2.othersessions

import android.os.Bundle
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType

/**
 * Arguments of the other sessions screen, carried in a Bundle under [Mavericks.KEY_ARG].
 */
data class OtherSessionsArgs(
    val defaultFilter: DeviceManagerFilterType,
    val excludeCurrentDevice: Boolean,
) : java.io.Serializable {
    fun toBundle() = Bundle().apply { putSerializable(Mavericks.KEY_ARG, this@OtherSessionsArgs) }
}
