package com.velvotro.mobile.features.call.webrtc

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Binds to the service that keeps the screen capture of a call running.
 */
class ScreenCaptureServiceConnection @Inject constructor(
        private val context: Context,
) {
    private val intent get() = Intent(context, ScreenCaptureAndroidService::class.java)

    /** Runs the service (with its notification) while [sharing], stops it otherwise. */
    fun setScreenCapturing(sharing: Boolean) {
        if (sharing) ContextCompat.startForegroundService(context, intent) else context.stopService(intent)
    }
}
