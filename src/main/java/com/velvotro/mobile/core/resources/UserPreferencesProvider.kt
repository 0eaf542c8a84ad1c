package com.velvotro.mobile.core.resources

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The user's display preferences that the timeline reads.
 */
class UserPreferencesProvider @Inject constructor(private val vectorPreferences: VectorPreferences) {
    /** Developers see the events that the timeline otherwise hides. */
    fun shouldShowHiddenEvents(): Boolean = vectorPreferences.developerMode()

    /** Thread replies show in their thread rather than in the room's timeline (Labs). */
    fun areThreadMessagesEnabled(): Boolean = vectorPreferences.areThreadMessagesEnabled()
}
