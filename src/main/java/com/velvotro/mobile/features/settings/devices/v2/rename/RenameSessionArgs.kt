package com.velvotro.mobile.features.settings.devices.v2.rename

import android.os.Bundle
import com.airbnb.mvrx.Mavericks

/**
 * Arguments of the rename screen, carried in a Bundle under [Mavericks.KEY_ARG].
 */
data class RenameSessionArgs(val deviceId: String) : java.io.Serializable {
    fun toBundle() = Bundle().apply { putSerializable(Mavericks.KEY_ARG, this@RenameSessionArgs) }
}
