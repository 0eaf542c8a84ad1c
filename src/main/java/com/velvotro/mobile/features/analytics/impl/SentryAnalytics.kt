package com.velvotro.mobile.features.analytics.impl

import android.content.Context
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import javax.inject.Inject

/**
 * Reports crashes and metrics to Sentry when the user agreed to analytics.
 */
class SentryAnalytics @Inject constructor(
        private val context: Context,
        private val analyticsConfig: AnalyticsConfig,
)
