package com.velvotro.mobile.features.roomprofile.permissions

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Names the role of a power level: admin from 100, moderator from 50, default at 0, else custom with the level.
 */
class RoleFormatter @Inject constructor(
        private val stringProvider: StringProvider,
) {
    fun format(powerLevel: Int): String = when {
        powerLevel >= 100 -> stringProvider.getString(R.string.power_level_admin)
        powerLevel >= 50 -> stringProvider.getString(R.string.power_level_moderator)
        powerLevel == 0 -> stringProvider.getString(R.string.power_level_default)
        else -> stringProvider.getString(R.string.power_level_custom, powerLevel)
    }
}
