package com.velvotro.mobile.features.analytics.metrics.sentry

import javax.inject.Inject

/**
 * Measures, for Sentry, how long downloading device keys takes.
 */
class SentryDownloadDeviceKeysMetrics @Inject constructor()
