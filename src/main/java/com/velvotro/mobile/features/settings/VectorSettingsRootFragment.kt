package com.velvotro.mobile.features.settings

import com.velvotro.mobile.R

/**
 * The list of settings sections; each preference opens its section (see VectorSettingsActivity).
 */
class VectorSettingsRootFragment : Hilt_VectorSettingsRootFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_root

    override fun bindPref() = Unit
}
