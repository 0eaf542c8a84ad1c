package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.resources.UserPreferencesProvider
import javax.inject.Inject

/**
 * Builds the timeline's settings (which events to build, read receipts …) from the preferences.
 */
class TimelineSettingsFactory @Inject constructor(private val userPreferencesProvider: UserPreferencesProvider)
