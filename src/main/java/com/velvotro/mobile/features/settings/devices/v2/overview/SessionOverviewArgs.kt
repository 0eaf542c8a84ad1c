package com.velvotro.mobile.features.settings.devices.v2.overview

import android.os.Bundle
import com.airbnb.mvrx.Mavericks

/**
 * Arguments of the session overview, carried in a Bundle under [Mavericks.KEY_ARG].
 */
data class SessionOverviewArgs(val deviceId: String) : java.io.Serializable {
    fun toBundle() = Bundle().apply { putSerializable(Mavericks.KEY_ARG, this@SessionOverviewArgs) }
}
