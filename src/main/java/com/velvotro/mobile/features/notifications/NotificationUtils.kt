package com.velvotro.mobile.features.notifications

import android.content.Context
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the app's notifications and their channels.
 */
@Singleton
class NotificationUtils @Inject constructor(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val vectorPreferences: VectorPreferences,
    private val clock: Clock,
    private val actionIds: NotificationActionIds,
    private val buildMeta: BuildMeta,
)
