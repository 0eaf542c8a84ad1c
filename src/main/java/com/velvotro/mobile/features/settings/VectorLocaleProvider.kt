package com.velvotro.mobile.features.settings

import android.content.SharedPreferences
import com.velvotro.mobile.core.di.DefaultPreferences
import javax.inject.Inject

/**
 * The locale that the user chose for the app.
 */
class VectorLocaleProvider @Inject constructor(@DefaultPreferences private val preferences: SharedPreferences)
