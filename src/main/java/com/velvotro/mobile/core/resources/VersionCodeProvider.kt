/*
 * Reads the app's own package info from the package manager and returns its version code as a Long
 * through PackageInfoCompat.
 */
package com.velvotro.mobile.core.resources

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import javax.inject.Inject

/**
 * The version code of the installed app.
 */
class VersionCodeProvider @Inject constructor(private val context: Context) {
    fun getVersionCode(): Long {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(packageInfo)
    }
}
