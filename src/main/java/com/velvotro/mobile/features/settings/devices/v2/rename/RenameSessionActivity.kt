/*
 * Hosts the rename screen in a single fragment container. newIntent stores the device id as
 * RenameSessionArgs under Mavericks.KEY_ARG, and initUiAndData passes the intent extras to the
 * fragment as its arguments, from which the fragment's view model builds its first state.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Shows the screen that renames one session.
 */
class RenameSessionActivity : Hilt_RenameSessionActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // On recreation the fragment manager has already restored the fragment, so adding it again
        // would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.simpleFragmentContainer, RenameSessionFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context, deviceId: String): Intent =
            Intent(context, RenameSessionActivity::class.java).putExtra(Mavericks.KEY_ARG, RenameSessionArgs(deviceId))
    }
}
