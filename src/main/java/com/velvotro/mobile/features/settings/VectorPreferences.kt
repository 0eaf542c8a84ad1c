package com.velvotro.mobile.features.settings

import android.content.Context
import android.content.SharedPreferences
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import javax.inject.Inject

/**
 * The user's settings, in the default SharedPreferences.
 */
class VectorPreferences @Inject constructor(
    private val context: Context,
    private val clock: Clock,
    private val buildMeta: BuildMeta,
    private val vectorFeatures: VectorFeatures,
    @DefaultPreferences private val defaultPrefs: SharedPreferences,
    private val stringProvider: StringProvider,
)
