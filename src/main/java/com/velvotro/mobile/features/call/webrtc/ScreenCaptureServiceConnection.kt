package com.velvotro.mobile.features.call.webrtc

import android.content.Context
import javax.inject.Inject

/**
 * Binds to the service that keeps the screen capture of a call running.
 */
class ScreenCaptureServiceConnection @Inject constructor(
        private val context: Context,
)
