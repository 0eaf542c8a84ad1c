/*
 * Hosts the release notes fragment in a plain single-container activity opened through newIntent.
 */
package com.velvotro.mobile.features.home.room.list.home.release

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Shows the release notes.
 */
class ReleaseNotesActivity : Hilt_ReleaseNotesActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // When the activity is recreated the restored fragment is already in the container, so a
        // second one is not added; commitNow adds it synchronously.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, ReleaseNotesFragment()).commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ReleaseNotesActivity::class.java)
    }
}
