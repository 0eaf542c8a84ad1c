package com.velvotro.mobile.features.analytics

/**
 * Whether this build may collect analytics, and the privacy policy the opt-in screen links to.
 */
data class AnalyticsConfig(
        val isEnabled: Boolean,
        val policyLink: String,
)
