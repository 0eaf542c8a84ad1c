package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.features.VectorFeatures
import javax.inject.Inject

/**
 * Registers the app with the chosen UnifiedPush distributor.
 */
class RegisterUnifiedPushUseCase @Inject constructor(
    private val context: Context,
    private val vectorFeatures: VectorFeatures,
)
