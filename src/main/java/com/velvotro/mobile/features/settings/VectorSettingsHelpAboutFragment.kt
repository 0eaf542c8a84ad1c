/*
 * Fills the help and about screen's two summaries once, when its preferences are built: the
 * application name from the build metadata, and the version placed inside the
 * settings_version_summary text.
 */
package com.velvotro.mobile.features.settings

import androidx.preference.Preference
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.version.VersionProvider
import javax.inject.Inject

/**
 * Help and about: the app's name and version.
 */
class VectorSettingsHelpAboutFragment : Hilt_VectorSettingsHelpAboutFragment() {

    @Inject lateinit var versionProvider: VersionProvider
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var stringProvider: StringProvider

    override val preferenceXmlRes = R.xml.vector_settings_help_about

    override fun bindPref() {
        findPref<Preference>(SETTINGS_APPLICATION_NAME_PREFERENCE_KEY).summary = buildMeta.applicationName
        // Debug builds ask the version provider for the long format and other builds for the short
        // one.
        findPref<Preference>(SETTINGS_VERSION_PREFERENCE_KEY).summary =
                stringProvider.getString(R.string.settings_version_summary, versionProvider.getVersion(longFormat = buildMeta.isDebug))
    }

    companion object {
        const val SETTINGS_APPLICATION_NAME_PREFERENCE_KEY = "SETTINGS_APPLICATION_NAME_PREFERENCE_KEY"
        const val SETTINGS_VERSION_PREFERENCE_KEY = "SETTINGS_VERSION_PREFERENCE_KEY"
    }
}
