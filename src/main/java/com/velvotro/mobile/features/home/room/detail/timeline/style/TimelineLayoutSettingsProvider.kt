package com.velvotro.mobile.features.home.room.detail.timeline.style

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Tells which layout (modern or bubbles) the timeline uses, from the preferences.
 */
class TimelineLayoutSettingsProvider @Inject constructor(private val vectorPreferences: VectorPreferences)
