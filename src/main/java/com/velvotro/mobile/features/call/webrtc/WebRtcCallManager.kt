package com.velvotro.mobile.features.call.webrtc

import android.content.Context
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages the VoIP calls of the active session.
 */
@Singleton
class WebRtcCallManager @Inject constructor(
    private val context: Context,
    private val activeSessionDataSource: ActiveSessionDataSource,
    private val analyticsTracker: AnalyticsTracker,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val voipConfig: VoipConfig,
)
