package com.velvotro.mobile.features.version

import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.VersionCodeProvider
import javax.inject.Inject

/**
 * The version of the app as the user sees it.
 */
class VersionProvider @Inject constructor(
    private val versionCodeProvider: VersionCodeProvider,
    private val buildMeta: BuildMeta,
) {

    /** "1.2.3", or "1.2.3 (10203)" in the long format. */
    fun getVersion(longFormat: Boolean): String =
            if (longFormat) "${buildMeta.versionName} (${versionCodeProvider.getVersionCode()})" else buildMeta.versionName
}
