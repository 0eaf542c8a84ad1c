package com.velvotro.mobile.features.html

import android.content.Context
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Renders the formatted (HTML) body of events into spanned text.
 */
@Singleton
class EventHtmlRenderer @Inject constructor(
    htmlConfigure: MatrixHtmlPluginConfigure,
    context: Context,
    vectorPreferences: VectorPreferences,
    activeSessionHolder: ActiveSessionHolder,
)
