package com.velvotro.mobile.features.analytics.metrics.sentry

import javax.inject.Inject

/**
 * Measures, for Sentry, how long a sync takes.
 */
class SentrySyncDurationMetrics @Inject constructor()
