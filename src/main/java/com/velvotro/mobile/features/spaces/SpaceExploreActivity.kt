/*
 * Hosts SpaceDirectoryFragment for one space. newIntent puts the space id into SpaceDirectoryArgs
 * under Mavericks.KEY_ARG, and initUiAndData reads that extra back and hands it to the fragment,
 * so both must use the same key and type.
 */
package com.velvotro.mobile.features.spaces

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.spaces.explore.SpaceDirectoryArgs
import com.velvotro.mobile.features.spaces.explore.SpaceDirectoryFragment

/**
 * Explores the rooms of a space.
 */
class SpaceExploreActivity : Hilt_SpaceExploreActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // If the extra is missing or of another type, the activity finishes at once instead of
        // showing a fragment with no space.
        val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as? SpaceDirectoryArgs ?: return finish()
        addFragmentIfAbsent(withArgs(SpaceDirectoryFragment(), args))
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
                Intent(context, SpaceExploreActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceDirectoryArgs(spaceId))
    }
}
