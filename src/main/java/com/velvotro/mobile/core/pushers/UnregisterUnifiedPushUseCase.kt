package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Unregisters the app from its UnifiedPush distributor.
 */
class UnregisterUnifiedPushUseCase @Inject constructor(
    private val context: Context,
    private val vectorPreferences: VectorPreferences,
    private val unifiedPushStore: UnifiedPushStore,
    private val unifiedPushHelper: UnifiedPushHelper,
)
