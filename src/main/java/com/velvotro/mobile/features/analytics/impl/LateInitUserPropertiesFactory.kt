package com.velvotro.mobile.features.analytics.impl

import android.content.Context
import com.velvotro.mobile.ActiveSessionDataSource
import javax.inject.Inject

/**
 * Builds the user properties that are known only once a session exists.
 */
class LateInitUserPropertiesFactory @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val context: Context,
)
