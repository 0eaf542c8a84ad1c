package com.velvotro.mobile.features.widgets.webview

import android.Manifest
import android.webkit.PermissionRequest
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Maps what a web page asks for to the Android permissions it needs.
 */
class WebviewPermissionUtils @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {

    fun androidPermissionsFor(resources: Array<String>): List<String> = resources.mapNotNull {
        when (it) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
            else -> null
        }
    }
}
