/*
 * Shows the notification choices for a room and passes the user's pick to
 * RoomNotificationSettingsViewModel. Each state from the view model reaches
 * RoomNotificationSettingsController through invalidate, and a selected row becomes a
 * SelectNotificationState action. Failure events from the view model are shown while the view
 * exists.
 */
package com.velvotro.mobile.features.roomprofile.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * The notification settings of a room.
 */
class RoomNotificationSettingsFragment :
        Hilt_RoomNotificationSettingsFragment<FragmentRoomSettingGenericBinding>(),
        RoomNotificationSettingsController.Callback {

    @Inject lateinit var viewModelFactory: RoomNotificationSettingsViewModel.Factory
    @Inject lateinit var roomNotificationSettingsController: RoomNotificationSettingsController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomNotificationSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_profile_section_notifications)
        // Set only while the view exists; onDestroyView clears it, since the controller lives as
        // long as the fragment.
        roomNotificationSettingsController.callback = this
        views.roomSettingsRecyclerView.configureWith(roomNotificationSettingsController)
        // Collected in the view lifecycle scope, so this collector stops when the view is
        // destroyed and a new view starts its own.
        viewModel.viewEvents
                .onEach { event -> if (event is RoomNotificationSettingsViewEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        roomNotificationSettingsController.callback = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on each state change; the controller rebuilds the rows from
     * notificationState.
     */
    override fun invalidate() = withState(viewModel) { roomNotificationSettingsController.setData(it) }

    override fun didSelectRoomNotificationState(roomNotificationState: RoomNotificationState) {
        // Only forwards the choice. The checked row follows the state, so it stays on the old
        // choice until the view model publishes a new notificationState.
        viewModel.handle(RoomNotificationSettingsAction.SelectNotificationState(roomNotificationState))
    }
}
