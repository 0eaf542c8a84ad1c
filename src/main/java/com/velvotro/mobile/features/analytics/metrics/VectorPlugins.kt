package com.velvotro.mobile.features.analytics.metrics

import com.velvotro.mobile.features.analytics.metrics.sentry.SentryCryptoAnalytics
import com.velvotro.mobile.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics
import com.velvotro.mobile.features.analytics.metrics.sentry.SentrySyncDurationMetrics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The metric plugins that the app hands to the SDK.
 */
@Singleton
data class VectorPlugins @Inject constructor(
        val sentryDownloadDeviceKeysMetrics: SentryDownloadDeviceKeysMetrics,
        val sentrySyncDurationMetrics: SentrySyncDurationMetrics,
        val cryptoMetricPlugin: SentryCryptoAnalytics,
)
