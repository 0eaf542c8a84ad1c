/*
 * Shows a room's uploads under two tabs, media first and files second, and swaps one child
 * fragment into the container to match. A tab tap sends ShowMedia to the view model. invalidate
 * then reads showMedia back, keeps the selected tab in step, and adds the matching child fragment
 * only when no fragment with its tag is present. Both children reach this fragment's view model,
 * so they share one list of uploads; the tab choice is the only other value in the state.
 */
package com.velvotro.mobile.features.roomprofile.uploads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomTabsBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.roomprofile.uploads.files.RoomUploadsFilesFragment
import com.velvotro.mobile.features.roomprofile.uploads.media.RoomUploadsMediaFragment
import javax.inject.Inject

/**
 * The files sent in a room, in two tabs: media and other files.
 */
class RoomUploadsFragment : Hilt_RoomUploadsFragment<FragmentRoomTabsBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var clock: Clock

    /**
     * Scoped to this fragment; the child fragments reach this same instance as their parent's view
     * model.
     */
    private val viewModel: RoomUploadsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomTabsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomTabsTitle.setText(R.string.room_profile_section_uploads)
        views.roomTabs.addTab(views.roomTabs.newTab().setText(R.string.uploads_media_title))
        views.roomTabs.addTab(views.roomTabs.newTab().setText(R.string.uploads_files_title))
        views.roomTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab 0 is media, in the order the tabs are added above; any other position means
            // files.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.handle(RoomUploadsAction.ShowMedia(tab.position == 0))
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    override fun invalidate() = withState(viewModel) { state ->
        val tab = if (state.showMedia) 0 else 1
        // Brings the tab row in line when the state changed by another route, e.g. a recreated
        // fragment whose state says files while the new tab row starts on tab 0. The check skips
        // selecting a tab that is already selected.
        if (views.roomTabs.selectedTabPosition != tab) views.roomTabs.getTabAt(tab)?.select()
        val tag = if (state.showMedia) "media" else "files"
        // Each tab has its own tag. After a switch, the new tag finds no fragment, so replace puts
        // the new child in and removes the current one. Going back later builds a fresh child.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val fragment: Fragment = if (state.showMedia) RoomUploadsMediaFragment() else RoomUploadsFilesFragment()
            childFragmentManager.beginTransaction().replace(R.id.roomTabsContainer, fragment, tag).commit()
        }
    }
}
