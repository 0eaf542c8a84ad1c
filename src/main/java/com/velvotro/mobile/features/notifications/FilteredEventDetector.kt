package com.velvotro.mobile.features.notifications

import com.velvotro.mobile.ActiveSessionDataSource
import javax.inject.Inject

/**
 * Tells which events must not notify (e.g. from ignored users).
 */
class FilteredEventDetector @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
)
