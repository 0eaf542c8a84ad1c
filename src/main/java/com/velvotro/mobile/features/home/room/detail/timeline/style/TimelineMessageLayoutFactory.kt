package com.velvotro.mobile.features.home.room.detail.timeline.style

import android.content.res.Resources
import com.velvotro.mobile.core.resources.LocaleProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Picks the layout of each timeline message.
 */
class TimelineMessageLayoutFactory @Inject constructor(
        private val session: Session,
        private val layoutSettingsProvider: TimelineLayoutSettingsProvider,
        private val localeProvider: LocaleProvider,
        private val resources: Resources,
        private val vectorPreferences: VectorPreferences,
)
