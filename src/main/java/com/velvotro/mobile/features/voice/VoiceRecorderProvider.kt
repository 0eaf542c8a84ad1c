package com.velvotro.mobile.features.voice

import android.content.Context
import com.velvotro.mobile.features.VectorFeatures
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import javax.inject.Inject

/**
 * Provides the recorder of voice messages that the device can run.
 */
class VoiceRecorderProvider @Inject constructor(
        private val context: Context,
        private val vectorFeatures: VectorFeatures,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
)
