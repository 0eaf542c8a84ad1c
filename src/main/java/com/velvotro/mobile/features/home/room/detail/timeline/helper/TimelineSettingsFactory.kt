package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.resources.UserPreferencesProvider
import javax.inject.Inject

/**
 * Which events a timeline holds: a thread's root and replies ([rootThreadEventId]), else the room's events, without the
 * thread replies while threads are on ([areThreadMessagesEnabled]).
 */
data class TimelineSettings(val rootThreadEventId: String?, val areThreadMessagesEnabled: Boolean)

/**
 * Builds the timeline's settings from the preferences.
 */
class TimelineSettingsFactory @Inject constructor(private val userPreferencesProvider: UserPreferencesProvider) {
    fun create(rootThreadEventId: String?) = TimelineSettings(rootThreadEventId, userPreferencesProvider.areThreadMessagesEnabled())
}
