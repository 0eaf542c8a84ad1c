package com.velvotro.mobile.features.settings

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.airbnb.mvrx.MavericksView

/**
 * Base of the settings screens: a preference screen from [preferenceXmlRes], whose preferences [bindPref] wires.
 */
abstract class VectorSettingsBaseFragment : PreferenceFragmentCompat(), MavericksView {

    @get:XmlRes
    abstract val preferenceXmlRes: Int

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferenceXmlRes, rootKey)
        bindPref()
    }

    /** Sets the summaries and listeners of the screen's preferences. */
    abstract fun bindPref()

    override fun invalidate() = Unit

    protected fun <T : Preference> findPref(key: String): T =
            findPreference(key) ?: throw IllegalStateException("No preference found for key $key")
}
