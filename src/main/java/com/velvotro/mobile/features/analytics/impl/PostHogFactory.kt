package com.velvotro.mobile.features.analytics.impl

import android.content.Context
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import javax.inject.Inject

/**
 * Builds the PostHog client that sends the analytics events.
 */
class PostHogFactory @Inject constructor(
        private val context: Context,
        private val analyticsConfig: AnalyticsConfig,
        private val buildMeta: BuildMeta,
)
