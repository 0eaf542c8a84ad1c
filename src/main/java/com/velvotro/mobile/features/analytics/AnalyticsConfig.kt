package com.velvotro.mobile.features.analytics

import javax.inject.Inject

/**
 * The analytics setup of this build. This build sends no analytics: the opt-in is never offered.
 */
class AnalyticsConfig @Inject constructor() {
    val isEnabled: Boolean = false
}
