package com.velvotro.mobile.features.analytics.impl

import android.content.Context
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import javax.inject.Inject

/**
 * Stands in for the factory of the PostHog client that would send the analytics events: no analytics service is
 * rebuilt here, so it builds none and no event leaves the app.
 */
class PostHogFactory @Inject constructor(
        private val context: Context,
        private val analyticsConfig: AnalyticsConfig,
        private val buildMeta: BuildMeta,
)
