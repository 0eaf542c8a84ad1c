/*
 * Hosts the room profile in one fragment container and swaps in the sub-screen that each shared
 * action names. RoomProfileFragment posts actions to an activity-scoped
 * RoomProfileSharedActionViewModel. This activity collects them, maps each to a new fragment and
 * pushes it on the back stack. Every fragment it shows gets the RoomProfileArgs carried by the
 * starting intent, so start it through newIntent.
 */
package com.velvotro.mobile.features.roomprofile

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.room.RequireActiveMembershipViewModel
import com.velvotro.mobile.features.room.closeOnRoomLeft
import com.velvotro.mobile.features.roomprofile.alias.RoomAliasFragment
import com.velvotro.mobile.features.roomprofile.banned.RoomBannedMemberListFragment
import com.velvotro.mobile.features.roomprofile.members.RoomMemberListFragment
import com.velvotro.mobile.features.roomprofile.notifications.RoomNotificationSettingsFragment
import com.velvotro.mobile.features.roomprofile.permissions.RoomPermissionsFragment
import com.velvotro.mobile.features.roomprofile.polls.RoomPollsFragment
import com.velvotro.mobile.features.roomprofile.settings.RoomSettingsFragment
import com.velvotro.mobile.features.roomprofile.uploads.RoomUploadsFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows the profile of a room, and on top of it the sub-screen that the profile opens.
 */
class RoomProfileActivity : Hilt_RoomProfileActivity<ActivitySimpleBinding>() {

    /**
     * Read from the intent on each access; the cast fails if the extra is missing or of another
     * type.
     */
    private val roomProfileArgs: RoomProfileArgs
        get() = intent.getSerializableExtra(Mavericks.KEY_ARG) as RoomProfileArgs

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by viewModel()

    override fun initUiAndData() {
        requireActiveMembershipViewModel.closeOnRoomLeft(this, this)
        // After recreation the fragment manager restores the shown fragment and its back stack, so
        // the profile is added only into an empty container.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            // Left off the back stack, so Back on the profile is not a fragment pop.
            show(RoomProfileFragment(), addToBackStack = false)
        }
        // ViewModelProvider(this) returns the same instance RoomProfileFragment gets from its
        // activity, so its posts arrive here while the lifecycle scope is active.
        ViewModelProvider(this)[RoomProfileSharedActionViewModel::class.java].stream()
                .onEach { show(fragmentFor(it), addToBackStack = true) }
                .launchIn(lifecycleScope)
    }

    /**
     * Exhaustive over the sealed actions, so a new action without a branch fails to compile.
     */
    private fun fragmentFor(action: RoomProfileSharedAction): Fragment = when (action) {
        RoomProfileSharedAction.OpenRoomAliasesSettings -> RoomAliasFragment()
        RoomProfileSharedAction.OpenRoomPermissionsSettings -> RoomPermissionsFragment()
        RoomProfileSharedAction.OpenRoomMembers -> RoomMemberListFragment()
        RoomProfileSharedAction.OpenBannedRoomMembers -> RoomBannedMemberListFragment()
        RoomProfileSharedAction.OpenRoomNotificationSettings -> RoomNotificationSettingsFragment()
        RoomProfileSharedAction.OpenRoomSettings -> RoomSettingsFragment()
        RoomProfileSharedAction.OpenRoomUploads -> RoomUploadsFragment()
        RoomProfileSharedAction.OpenRoomPolls -> RoomPollsFragment()
    }

    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        // Set before commit so the fragment's view models can read the room ID from its arguments.
        fragment.arguments = roomProfileArgs.asMavericksArgs()
        // Replace keeps one fragment in the container: opening Members from the profile pushes one
        // entry, and Back pops it to show the profile again.
        supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, fragment)
                .apply { if (addToBackStack) addToBackStack(null) }
                .commit()
    }

    companion object {
        fun newIntent(context: Context, roomId: String): Intent =
                Intent(context, RoomProfileActivity::class.java).putExtra(Mavericks.KEY_ARG, RoomProfileArgs(roomId))
    }
}
