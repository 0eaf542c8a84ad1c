package com.velvotro.mobile.features.widgets.webview

import android.Manifest
import android.content.Context
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.velvotro.mobile.R
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * A web page's permission requests (camera, microphone): the user is asked whether the page may use them; what is
 * allowed is granted once the app holds the Android permissions it needs, which are asked for when it doesn't.
 */
class WebviewPermissionUtils @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {
    private var pendingRequest: PermissionRequest? = null
    private var pendingResources: List<String> = emptyList()

    fun androidPermissionsFor(resources: Array<String>): List<String> = resources.mapNotNull {
        when (it) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
            else -> null
        }
    }

    /**
     * Asks whether the page of [request] may use what it asks for (other resources are refused); on yes, grants it when
     * [hasAndroidPermissions] says the app holds what it needs, else asks for those through [permissionLauncher].
     */
    fun promptForPermissions(
            @StringRes title: Int,
            request: PermissionRequest,
            context: Context,
            hasAndroidPermissions: (List<String>) -> Boolean,
            permissionLauncher: ActivityResultLauncher<Array<String>>,
    ) {
        val resources = request.resources.filter { androidPermissionsFor(arrayOf(it)).isNotEmpty() }
        if (resources.isEmpty()) return request.deny()
        val names = resources.map {
            context.getString(if (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE) R.string.room_widget_resource_camera else R.string.room_widget_resource_microphone)
        }
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(names.joinToString("\n"))
                .setPositiveButton(R.string.room_widget_permission_allow) { _, _ ->
                    val androidPermissions = androidPermissionsFor(resources.toTypedArray())
                    if (hasAndroidPermissions(androidPermissions)) {
                        request.grant(resources.toTypedArray())
                    } else {
                        pendingRequest = request
                        pendingResources = resources
                        permissionLauncher.launch(androidPermissions.toTypedArray())
                    }
                }
                .setNegativeButton(R.string.room_widget_permission_block) { _, _ -> request.deny() }
                .setOnCancelListener { request.deny() }
                .show()
    }

    /** The answer to the Android permissions asked for: the page gets the resources whose permission was given. */
    fun onPermissionResult(result: Map<String, Boolean>) {
        val request = pendingRequest ?: return
        pendingRequest = null
        val granted = pendingResources.filter { resource -> androidPermissionsFor(arrayOf(resource)).all { result[it] == true } }
        if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
    }
}
