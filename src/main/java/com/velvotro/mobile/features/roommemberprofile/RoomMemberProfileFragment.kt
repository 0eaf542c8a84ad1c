package com.velvotro.mobile.features.roommemberprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingAction
import com.velvotro.mobile.features.home.room.detail.RoomDetailPendingActionStore
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.roommemberprofile.devices.DeviceListBottomSheet
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The profile of a user, in a room or not.
 */
class RoomMemberProfileFragment :
        Hilt_RoomMemberProfileFragment<FragmentRoomSettingGenericBinding>(),
        RoomMemberProfileController.Callback {

    @Inject lateinit var roomMemberProfileController: RoomMemberProfileController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var roomDetailPendingActionStore: RoomDetailPendingActionStore
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider

    private val viewModel: RoomMemberProfileViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_member_profile_title)
        roomMemberProfileController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomMemberProfileController)
        viewModel.viewEvents
                .onEach { event ->
                    when (event) {
                        is RoomMemberProfileViewEvents.MentionUser -> {
                            roomDetailPendingActionStore.data = RoomDetailPendingAction.MentionUser(event.userId)
                            requireActivity().finish()
                        }
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        roomMemberProfileController.callback = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { roomMemberProfileController.setData(it) }

    override fun onShowDeviceList() = withState(viewModel) {
        DeviceListBottomSheet.newInstance(it.userId).show(parentFragmentManager, "DEV_LIST")
    }

    override fun onMentionClicked() = viewModel.handle(RoomMemberProfileAction.MentionUser)

    override fun onVerifyClicked() = withState(viewModel) {
        (requireActivity() as VectorBaseActivity<*>).navigator.requestKeyVerification(requireActivity(), it.userId)
    }
}
