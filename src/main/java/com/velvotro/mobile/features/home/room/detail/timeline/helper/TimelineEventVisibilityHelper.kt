package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.resources.UserPreferencesProvider
import javax.inject.Inject

/**
 * Decides which timeline events are shown, from the user's preferences.
 */
class TimelineEventVisibilityHelper @Inject constructor(private val userPreferencesProvider: UserPreferencesProvider)
