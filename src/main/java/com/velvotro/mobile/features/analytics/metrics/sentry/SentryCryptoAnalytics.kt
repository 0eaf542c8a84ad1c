package com.velvotro.mobile.features.analytics.metrics.sentry

import javax.inject.Inject

/**
 * Reports the crypto metrics to Sentry.
 */
class SentryCryptoAnalytics @Inject constructor()
