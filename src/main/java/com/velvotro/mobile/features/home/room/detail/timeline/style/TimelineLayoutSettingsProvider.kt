package com.velvotro.mobile.features.home.room.detail.timeline.style

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/** The layouts of the timeline's messages; the modern one (each at the start, a run of one sender's under one header) is the one built. */
enum class TimelineLayoutSettings { MODERN }

/**
 * Tells which layout the timeline uses.
 */
class TimelineLayoutSettingsProvider @Inject constructor(vectorPreferences: VectorPreferences) {
    fun getLayoutSettings() = TimelineLayoutSettings.MODERN
}
