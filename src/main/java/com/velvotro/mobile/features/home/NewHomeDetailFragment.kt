/*
 * Shows the new home screen: a toolbar whose buttons open the drawer, the new-chat sheet, room
 * filtering and the layout settings, above one embedded HomeRoomListFragment. Its view model
 * streams the spaces badge state, and each state change redraws the badge on the spaces button
 * through invalidate.
 */
package com.velvotro.mobile.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentHomeDetailBinding
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.home.room.list.home.HomeRoomListFragment
import com.velvotro.mobile.features.home.room.list.home.NewChatBottomSheet
import com.velvotro.mobile.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The new home: one room list, with the badge of the spaces' unread messages, search and the layout settings in its
 * header, and the new chat button.
 */
class NewHomeDetailFragment : Hilt_NewHomeDetailFragment<FragmentHomeDetailBinding>() {

    /**
     * Hilt fills these fields when the fragment is attached, so they can't be read before then.
     */
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var alertManager: PopupAlertManager
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var buildMeta: BuildMeta

    /**
     * Scoped to this fragment and built through the view model's companion factory.
     */
    private val viewModel: NewHomeDetailViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentHomeDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.homeToolbarTitle.text = getString(R.string.home_all_chats)
        views.homeToolbarAvatar.setOnClickListener {
            // This view model is scoped to the activity, so the activity and its other fragments
            // share this instance and see the posted action.
            ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.OpenDrawer)
        }
        views.homeNewChatButton.setOnClickListener { NewChatBottomSheet().show(childFragmentManager, NewChatBottomSheet.TAG) }
        // The host must be a VectorBaseActivity; with any other host this cast throws when the
        // button is tapped.
        views.homeSearchButton.setOnClickListener { (requireActivity() as VectorBaseActivity<*>).navigator.openRoomsFiltering(requireContext()) }
        views.homeLayoutSettingsButton.isVisible = true
        views.homeLayoutSettingsButton.setOnClickListener {
            HomeLayoutSettingBottomDialogFragment().show(childFragmentManager, "LAYOUT_SETTINGS")
        }
        // After a configuration change the fragment manager restores the child list, so a new one
        // is added only when the container is empty. commitNow puts it in place before
        // onViewCreated returns.
        if (childFragmentManager.findFragmentById(R.id.roomListContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.roomListContainer, HomeRoomListFragment()).commitNow()
        }
    }

    /**
     * Runs on each state change. The badge is hidden for None and otherwise shows the notification
     * count, so a red badge for 5 notifications with 2 highlights reads 5, not 2.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val badge = state.spacesNotificationCounterBadgeState
        views.homeSpacesBadge.isVisible = badge != SpacesNotificationBadgeState.None
        when (badge) {
            SpacesNotificationBadgeState.None -> Unit
            is SpacesNotificationBadgeState.GreyBadge -> showBadge(badge.count, R.color.home_badge_grey)
            is SpacesNotificationBadgeState.RedBadge -> showBadge(badge.count, R.color.home_badge_red)
        }
    }

    private fun showBadge(count: Int, colorRes: Int) {
        views.homeSpacesBadge.text = count.toString()
        // The colour comes from the badge kind: grey for unread messages only, red when something
        // highlights the user.
        views.homeSpacesBadge.setBackgroundColor(colorProvider.getColor(colorRes))
    }
}
