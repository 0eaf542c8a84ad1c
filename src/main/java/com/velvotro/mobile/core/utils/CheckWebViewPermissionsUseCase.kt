package com.velvotro.mobile.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Tells whether the app holds the Android permissions that a web page asks for (camera, microphone).
 */
class CheckWebViewPermissionsUseCase @Inject constructor() {

    fun execute(context: Context, androidPermissions: List<String>): Boolean = androidPermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
