package com.velvotro.mobile.features.settings.locale

import android.content.Context
import javax.inject.Inject

/**
 * The locale of the system, whatever the app's.
 */
class SystemLocaleProvider @Inject constructor(private val context: Context)
