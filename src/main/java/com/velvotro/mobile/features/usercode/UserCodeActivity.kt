/*
 * Hosts ShowUserCodeFragment in a simple container. newIntent puts Args with the user id under
 * Mavericks' argument key. The activity checks that extra and hands the same extras to the
 * fragment, so its view model can build its state from them.
 */
package com.velvotro.mobile.features.usercode

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import java.io.Serializable

/**
 * Shows the user's code, in [ShowUserCodeFragment].
 */
class UserCodeActivity : Hilt_UserCodeActivity<ActivitySimpleBinding>() {

    data class Args(val userId: String) : Serializable

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Without Args under KEY_ARG, the activity finishes at once and adds nothing.
        if (intent.getSerializableExtra(Mavericks.KEY_ARG) !is Args) return finish()
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            val fragment: Fragment = ShowUserCodeFragment()
            // Passing the whole extras keeps KEY_ARG, which the shared view model's state
            // constructor reads.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context, userId: String): Intent =
                Intent(context, UserCodeActivity::class.java).putExtra(Mavericks.KEY_ARG, Args(userId))
    }
}
