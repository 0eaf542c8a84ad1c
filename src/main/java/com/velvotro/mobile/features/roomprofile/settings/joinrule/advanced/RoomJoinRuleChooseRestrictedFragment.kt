/*
 * Screen for picking the spaces whose members may join a room. It shares the activity's view
 * model, renders each state through the controller and turns a row click into a ToggleSelection
 * action. Failure events are shown for as long as the view exists.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced

import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.features.roomprofile.showFailure
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomSettingGenericBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Lets the user choose the spaces whose members may join a room.
 */
class RoomJoinRuleChooseRestrictedFragment : Hilt_RoomJoinRuleChooseRestrictedFragment<FragmentRoomSettingGenericBinding>(),
        ChooseRestrictedController.Listener {

    @Inject lateinit var controller: ChooseRestrictedController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to the activity, so the state outlives this fragment, and any other fragment of the
     * activity that asks for it gets the same instance.
     */
    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_settings_room_access_restricted_title)
        // Paired with the reset in onDestroyView, so the injected controller, which lives as long
        // as the fragment, holds no reference to a destroyed view.
        controller.listener = this
        // Collected in the view's lifecycle scope, so collection stops with the view and starts
        // again in the next onViewCreated.
        viewModel.viewEvents
                .onEach { event -> if (event is RoomJoinRuleChooseRestrictedEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        views.roomSettingsRecyclerView.configureWith(controller)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while views can still be reached.
        views.roomSettingsRecyclerView.cleanup()
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Each state change rebuilds the list from the whole state.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun onItemSelected(matrixItem: MatrixItem) {
        // The controller only reports the clicked item; the view model decides whether it is added
        // or removed.
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(matrixItem))
    }
}
