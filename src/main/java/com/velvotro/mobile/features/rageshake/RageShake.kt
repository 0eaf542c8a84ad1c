package com.velvotro.mobile.features.rageshake

import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Opens the bug report screen when the user shakes the device.
 */
class RageShake @Inject constructor(
    private val activity: FragmentActivity,
    private val bugReporter: BugReporter,
    private val navigator: Navigator,
    private val sessionHolder: ActiveSessionHolder,
    private val vectorPreferences: VectorPreferences,
)
