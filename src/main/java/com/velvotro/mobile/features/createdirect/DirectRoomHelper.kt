package com.velvotro.mobile.features.createdirect

import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Finds or creates the direct room with a user.
 */
class DirectRoomHelper @Inject constructor(
        private val rawService: RawService,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker,
        private val vectorPreferences: VectorPreferences,
)
