package com.velvotro.mobile.features.rageshake

import android.content.Context
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes the app's logs to files for bug reports.
 */
@Singleton
class VectorFileLogger @Inject constructor(
    private val context: Context,
    private val vectorPreferences: VectorPreferences,
)
