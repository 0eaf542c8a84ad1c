package com.velvotro.mobile.features.command

import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Parses the slash commands typed in the composer.
 */
class CommandParser @Inject constructor(
        private val vectorPreferences: VectorPreferences,
)
