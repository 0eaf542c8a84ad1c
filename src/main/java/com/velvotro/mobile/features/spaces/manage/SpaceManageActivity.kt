/*
 * Opens one space-management screen: it reads SpaceManageArgs from the intent, picks the fragment
 * for the manage type and adds it with those args. newIntent packs the args under the same key
 * that this activity reads.
 */
package com.velvotro.mobile.features.spaces.manage

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.spaces.addFragmentIfAbsent
import com.velvotro.mobile.features.spaces.withArgs

/**
 * Manages a space: add rooms to it, its rooms, or its settings, as [ManageType] says.
 */
class SpaceManageActivity : Hilt_SpaceManageActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // With no args, or with args of another type, the activity closes at once instead of
        // showing an empty screen.
        val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as? SpaceManageArgs ?: return finish()
        val fragment = when (args.manageType) {
            // Both add types open the same fragment; the args it receives still carry the exact
            // type.
            ManageType.AddRooms, ManageType.AddRoomsOnlySpaces -> SpaceAddRoomFragment()
            ManageType.Settings -> SpaceSettingsFragment()
            ManageType.ManageRooms -> SpaceManageRoomsFragment()
        }
        addFragmentIfAbsent(withArgs(fragment, args))
    }

    companion object {
        fun newIntent(context: Context, spaceId: String, manageType: ManageType): Intent =
                Intent(context, SpaceManageActivity::class.java).putExtra(Mavericks.KEY_ARG, SpaceManageArgs(spaceId, manageType))
    }
}
