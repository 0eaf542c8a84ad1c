/*
 * Builds the tabbed home. The header shows the user's avatar, the current space name or all chats,
 * the sync state and a badge of unread rooms in other spaces, above a room list for the chosen
 * tab. Taps go out as actions: the avatar posts OpenDrawer to the activity, a tab sends SwitchTab
 * to HomeDetailViewModel, and a CloseDrawer seen on the shared stream makes it refresh the space.
 * invalidate reads that view model's state together with the backup and unread view models,
 * selects the matching tab and swaps in the room list fragment.
 */
package com.velvotro.mobile.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentHomeDetailBinding
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.home.room.list.RoomListFragment
import com.velvotro.mobile.features.home.room.list.RoomListParams
import com.velvotro.mobile.features.home.room.list.home.NewChatBottomSheet
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.workers.signout.KeysBackupBanner
import com.velvotro.mobile.features.workers.signout.ServerBackupStatusAction
import com.velvotro.mobile.features.workers.signout.ServerBackupStatusViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The home with tabs: a header with the user's avatar (it opens the drawer) and the current space, the tabs (people,
 * rooms) over the room list of the tab chosen, and the new chat button.
 */
class HomeDetailFragment : Hilt_HomeDetailFragment<FragmentHomeDetailBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var alertManager: PopupAlertManager
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var vectorLocale: VectorLocaleProvider

    private val viewModel: HomeDetailViewModel by fragmentViewModel()
    private val serverBackupStatusViewModel: ServerBackupStatusViewModel by fragmentViewModel()
    private val unreadMessagesSharedViewModel: UnreadMessagesSharedViewModel by activityViewModel()
    private lateinit var keysBackupBanner: KeysBackupBanner

    /**
     * The list order is the tab order: position 0 is PEOPLE and 1 is ROOMS. The tab listener and
     * invalidate both map between positions and modes through this list.
     */
    private val tabs = listOf(RoomListDisplayMode.PEOPLE to R.string.room_list_people, RoomListDisplayMode.ROOMS to R.string.room_list_rooms)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentHomeDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance HomeActivity created in its own store, so posts here reach its drawer
        // handler.
        val sharedActionViewModel = ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java]
        views.homeToolbarAvatar.setOnClickListener { sharedActionViewModel.post(HomeActivitySharedAction.OpenDrawer) }
        // The drawer closes once a space was picked in it: the home then shows that space.
        sharedActionViewModel.stream()
                .onEach { if (it == HomeActivitySharedAction.CloseDrawer) viewModel.handle(HomeDetailAction.RefreshCurrentSpace) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        views.homeTabs.isVisible = true
        // Tabs are added unselected, so building them sends no SwitchTab; invalidate then selects
        // the stored tab.
        tabs.forEach { (_, title) -> views.homeTabs.addTab(views.homeTabs.newTab().setText(title), false) }
        views.homeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab's position indexes tabs back to its display mode.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.handle(HomeDetailAction.SwitchTab(tabs[tab.position].first))
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        views.homeNewChatButton.setOnClickListener { NewChatBottomSheet().show(childFragmentManager, NewChatBottomSheet.TAG) }
        views.homeSearchButton.setOnClickListener { (requireActivity() as VectorBaseActivity<*>).navigator.openRoomsFiltering(requireContext()) }
        // Closing the banner reports to the backup view model. onResume reports the banner as
        // displayed each time the fragment resumes.
        keysBackupBanner = KeysBackupBanner(requireContext()) { serverBackupStatusViewModel.handle(ServerBackupStatusAction.OnBannerClosed) }
        // wrapped to its text, a new text lays it out on the next pass rather than at once
        views.rootView.addView(keysBackupBanner, views.rootView.indexOfChild(views.syncStateView) + 1,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onResume() {
        super.onResume()
        serverBackupStatusViewModel.handle(ServerBackupStatusAction.OnBannerDisplayed)
    }

    /**
     * The other two view models are read with withState, so their values are the ones current when
     * this runs.
     */
    override fun invalidate() = withState(viewModel) { state ->
        state.myMatrixItem?.let { avatarRenderer.render(it, views.homeToolbarAvatar) }
        views.syncStateView.render(state.syncState, state.pushCounter, vectorPreferences.developerMode())
        // A null space name means no space is picked, shown as all chats.
        views.homeToolbarTitle.text = state.currentSpaceName ?: getString(R.string.home_all_chats)
        // Example: currentTab ROOMS gives position 1. Selecting only when it differs keeps
        // select() from firing onTabSelected and a repeated SwitchTab on every render. A mode not
        // in tabs gives -1, for which getTabAt returns null and nothing is selected.
        val position = tabs.indexOfFirst { it.first == state.currentTab }
        if (views.homeTabs.selectedTabPosition != position) views.homeTabs.getTabAt(position)?.select()
        showRoomList(state.currentTab)
        withState(serverBackupStatusViewModel) { keysBackupBanner.render(it.bannerState) }
        withState(unreadMessagesSharedViewModel) { unread ->
            // the rooms of the other spaces, which the list of this space doesn't show
            views.homeSpacesBadge.isVisible = unread.otherSpacesUnread > 0
            views.homeSpacesBadge.text = unread.otherSpacesUnread.toString()
            views.homeSpacesBadge.setBackgroundColor(colorProvider.getColor(R.color.home_badge_grey))
        }
    }

    private fun showRoomList(displayMode: RoomListDisplayMode) {
        // Each mode has its own tag. If the list for that mode is already there, nothing happens,
        // so this can run on every render.
        val tag = "ROOM_LIST_$displayMode"
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        val fragment = RoomListFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to RoomListParams(displayMode)) }
        // replace removes the other mode's list, so going back to a tab builds a new one.
        // commitNow makes the tag findable by the next invalidate.
        childFragmentManager.beginTransaction().replace(R.id.roomListContainer, fragment, tag).commitNow()
    }
}
