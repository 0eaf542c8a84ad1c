/*
 * Hosts the advanced leave-space screen: it reads the space arguments from its intent and adds the
 * fragment with them.
 */
package com.velvotro.mobile.features.spaces.leave

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.spaces.addFragmentIfAbsent
import com.velvotro.mobile.features.spaces.withArgs

/**
 * Leaving a space, with the choice of its rooms to leave too.
 */
class SpaceLeaveAdvancedActivity : Hilt_SpaceLeaveAdvancedActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // If the intent has no arguments of this type, the activity finishes at once instead of
        // showing the screen.
        val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as? SpaceLeaveAdvanceArgs ?: return finish()
        addFragmentIfAbsent(withArgs(SpaceLeaveAdvancedFragment(), args))
    }

    companion object {
        /**
         * Stores the arguments under Mavericks' argument key, the same key initUiAndData reads
         * back.
         */
        fun newIntent(context: Context, spaceId: String): Intent =
                Intent(context, SpaceLeaveAdvancedActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceLeaveAdvanceArgs(spaceId))
    }
}
