/*
 * Hosts every settings screen in one container. The root list is placed only on first creation.
 * Each preference that names a fragment class replaces the container's content with a new instance
 * of that class. The new screen goes on the back stack under its class name, so back returns to
 * the previous screen.
 */
package com.velvotro.mobile.features.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * The settings: starts on the root list; a preference that names a fragment opens that fragment on top.
 */
class VectorSettingsActivity : Hilt_VectorSettingsActivity<ActivitySimpleBinding>(),
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // When the container already holds a fragment, such as one restored after recreation, no
        // second root is added.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, VectorSettingsRootFragment(), FRAGMENT_TAG)
                    .commitNow()
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // A preference that names no fragment returns false, which leaves the click unhandled
        // here.
        val className = pref.fragment ?: return false
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        // The preference's extras become the new fragment's arguments.
        fragment.arguments = pref.extras
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragment, className)
                .addToBackStack(className)
                .commit()
        return true
    }

    companion object {
        private const val FRAGMENT_TAG = "VectorSettingsRootFragment"
    }
}
