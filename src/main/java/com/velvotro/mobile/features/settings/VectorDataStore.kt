package com.velvotro.mobile.features.settings

import android.content.Context
import javax.inject.Inject

/**
 * The app's small persistent values (counters, flags).
 */
class VectorDataStore @Inject constructor(private val context: Context)
