package com.velvotro.mobile.core.resources

/**
 * What the build says about the app.
 */
data class BuildMeta(
    val isDebug: Boolean,
    val applicationId: String,
    val applicationName: String,
    val versionName: String,
)
