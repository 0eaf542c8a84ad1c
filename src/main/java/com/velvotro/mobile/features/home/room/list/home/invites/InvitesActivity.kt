/*
 * Shows the invites list by placing a single InvitesFragment in the simple container layout.
 */
package com.velvotro.mobile.features.home.room.list.home.invites

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * The screen of the rooms the user is invited to.
 */
class InvitesActivity : Hilt_InvitesActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Adds the fragment only when the container is empty, so a recreated activity keeps its
        // restored fragment instead of stacking a second one. commitNow makes the fragment present
        // before this method returns.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, InvitesFragment()).commitNow()
        }
    }

    companion object {
        /**
         * Builds the explicit intent that starts this screen.
         */
        fun newIntent(context: Context): Intent = Intent(context, InvitesActivity::class.java)
    }
}
