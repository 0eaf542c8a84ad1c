package com.velvotro.mobile.features.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import javax.inject.Inject

/**
 * The POST_NOTIFICATIONS permission, which Android asks for from API 33.
 */
class NotificationPermissionManager @Inject constructor(
    private val sdkIntProvider: BuildVersionSdkIntProvider,
    private val vectorPreferences: VectorPreferences,
) {

    fun isPermissionGranted(context: Context): Boolean =
            sdkIntProvider.get() < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** Asks for the permission when the device needs it and notifications are on for this device. */
    fun eventuallyRequestPermission(context: Context, launcher: ActivityResultLauncher<String>) {
        if (!isPermissionGranted(context) && vectorPreferences.areNotificationEnabledForDevice()) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
