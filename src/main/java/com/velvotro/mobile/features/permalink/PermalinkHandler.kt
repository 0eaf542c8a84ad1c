package com.velvotro.mobile.features.permalink

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.navigation.Navigator
import javax.inject.Inject

/**
 * Opens matrix permalinks (rooms, users, events) that the user taps.
 */
class PermalinkHandler @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val navigator: Navigator,
)
