package com.velvotro.mobile.features.analytics

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.ActiveSessionDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reports to analytics the events that could not be decrypted, once each.
 */
@Singleton
class DecryptionFailureTracker @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        private val sessionDataSource: ActiveSessionDataSource,
        private val decryptionFailurePersistence: ReportedDecryptionFailurePersistence,
        private val clock: Clock,
)
