package com.velvotro.mobile.features.analytics.impl

import android.content.Context
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import javax.inject.Inject

/**
 * Stands in for the reporter of crashes and metrics to Sentry when the user agreed to analytics: no such service is
 * rebuilt here, so it reports nothing.
 */
class SentryAnalytics @Inject constructor(
        private val context: Context,
        private val analyticsConfig: AnalyticsConfig,
)
