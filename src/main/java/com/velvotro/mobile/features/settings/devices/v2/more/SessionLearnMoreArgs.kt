package com.velvotro.mobile.features.settings.devices.v2.more

import android.os.Bundle
import com.airbnb.mvrx.Mavericks

/**
 * Arguments of the learn-more sheet, carried in a Bundle under [Mavericks.KEY_ARG].
 */
data class SessionLearnMoreArgs(val title: String, val description: String) : java.io.Serializable {
    fun toBundle() = Bundle().apply { putSerializable(Mavericks.KEY_ARG, this@SessionLearnMoreArgs) }
}
