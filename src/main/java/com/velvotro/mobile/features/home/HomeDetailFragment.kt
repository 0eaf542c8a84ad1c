package com.velvotro.mobile.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentHomeDetailBinding
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The home with tabs: a header with the user's avatar (it opens the drawer) and the current space, over the room list.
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

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentHomeDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.homeToolbarAvatar.setOnClickListener {
            ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.OpenDrawer)
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        state.myMatrixItem?.let { avatarRenderer.render(it, views.homeToolbarAvatar) }
        views.syncStateView.render(state.syncState)
        views.homeToolbarTitle.text = state.currentSpaceId ?: getString(R.string.home_all_chats)
    }
}
