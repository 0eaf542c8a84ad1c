package com.velvotro.mobile.features.settings.legals

import android.content.Context
import javax.inject.Inject

/**
 * The legal notices that depend on the build flavor. This build ships no third-party notices screen.
 */
class FlavorLegals @Inject constructor() {
    fun hasThirdPartyNotices(): Boolean = false

    fun navigateToThirdPartyNotices(context: Context) = Unit
}
