/*
 * Hosts a single PinFragment in the simple container and hands it the PinArgs that newIntent put
 * in the intent; the fragment then finishes the activity.
 */
package com.velvotro.mobile.features.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Creates or asks for the PIN code.
 */
class PinActivity : Hilt_PinActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After recreation the fragment manager restores the fragment, so adding another would
        // stack a second PIN screen.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) != null) return
        val fragment = PinFragment().apply {
            // If the intent carries no PinArgs, the fragment gets null and asks for the existing
            // code.
            arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, intent.getSerializableExtra(Mavericks.KEY_ARG)) }
        }
        // commitNow runs the transaction before this method returns.
        supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
    }

    companion object {
        fun newIntent(context: Context, args: PinArgs): Intent =
                Intent(context, PinActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
