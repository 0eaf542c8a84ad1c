package com.velvotro.mobile.features.notifications

import com.velvotro.mobile.ActiveSessionDataSource
import javax.inject.Inject

/**
 * Tells whether the user already read past an event, so that its notification is outdated.
 */
class OutdatedEventDetector @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
)
