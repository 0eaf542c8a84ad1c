package com.velvotro.mobile.core.resources

import android.content.Context
import javax.inject.Inject

/**
 * The app's label, as the manifest gives it.
 */
class DefaultAppNameProvider @Inject constructor(private val context: Context) : AppNameProvider {
    override fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
