/*
 * Builds the list of the app's own legal documents, pairing each display name with its URL, both
 * read from string resources.
 */
package com.velvotro.mobile.features.settings.legals

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * The app's own legal documents: copyright, terms and privacy policy.
 */
class ElementLegals @Inject constructor(
    private val stringProvider: StringProvider,
) {
    fun getData(): List<ServerPolicy> = listOf(
            ServerPolicy(stringProvider.getString(R.string.settings_copyright), stringProvider.getString(R.string.settings_copyright_url)),
            ServerPolicy(stringProvider.getString(R.string.settings_app_term_conditions), stringProvider.getString(R.string.settings_app_term_conditions_url)),
            ServerPolicy(stringProvider.getString(R.string.settings_privacy_policy), stringProvider.getString(R.string.settings_privacy_policy_url)),
    )
}
