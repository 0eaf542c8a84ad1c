/*
 * Hosts SpacePeopleFragment for one space. newIntent stores SpacePeopleArgs under
 * Mavericks.KEY_ARG, initUiAndData reads them back and hands them to the fragment, and the
 * fragment reaches into this activity for directRoomHelper.
 */
package com.velvotro.mobile.features.spaces.people

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.spaces.addFragmentIfAbsent
import com.velvotro.mobile.features.spaces.withArgs
import javax.inject.Inject

/**
 * The members of a space.
 */
class SpacePeopleActivity : Hilt_SpacePeopleActivity<ActivitySimpleBinding>() {

    @Inject lateinit var directRoomHelper: DirectRoomHelper

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // A missing or wrongly typed extra closes the activity instead of showing the list.
        val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as? SpacePeopleArgs ?: return finish()
        addFragmentIfAbsent(withArgs(SpacePeopleFragment(), args))
    }

    companion object {
        fun newIntent(context: Context, spaceId: String): Intent =
                Intent(context, SpacePeopleActivity::class.java).putExtra(Mavericks.KEY_ARG, SpacePeopleArgs(spaceId))
    }
}
