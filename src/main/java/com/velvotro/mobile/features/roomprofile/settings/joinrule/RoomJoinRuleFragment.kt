/*
 * Shows who can join a room through RoomJoinRuleAdvancedController and sends the user's picks to
 * the activity-scoped RoomJoinRuleChooseRestrictedViewModel. The fragment is the controller's
 * interaction listener, and invalidate hands each new view model state to the controller. Failure
 * events are shown while the view exists. Picking INVITE or PUBLIC only sends SelectJoinRules. The
 * space members row also sends SelectJoinRules(RESTRICTED) and then opens the space chooser in the
 * activity's container.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule

import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedEvents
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
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import javax.inject.Inject

/**
 * Lets the user choose who can join a room.
 */
class RoomJoinRuleFragment : Hilt_RoomJoinRuleFragment<FragmentRoomSettingGenericBinding>(),
        RoomJoinRuleAdvancedController.InteractionListener {

    @Inject lateinit var controller: RoomJoinRuleAdvancedController
    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to the activity, so the same instance is returned while the activity lives, even
     * after this fragment is replaced.
     */
    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomSettingGenericBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomSettingsToolbarTitleView.setText(R.string.room_settings_room_access_title)
        controller.interactionListener = this
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        // Only Failure events are acted on.
        viewModel.viewEvents
                .onEach { event -> if (event is RoomJoinRuleChooseRestrictedEvents.Failure) showFailure(event.throwable) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        views.roomSettingsRecyclerView.configureWith(controller)
    }

    /**
     * The recycler view and listener are released before the view goes, so the injected controller
     * keeps no reference to it.
     */
    override fun onDestroyView() {
        views.roomSettingsRecyclerView.cleanup()
        controller.interactionListener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun didSelectRule(rules: RoomJoinRules) {
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.SelectJoinRules(rules))
    }

    /**
     * Selects RESTRICTED first, then replaces this fragment with the chooser. The chooser gets
     * this fragment's own arguments, and the back stack entry lets back return here.
     */
    override fun didClickSpaceMembers() {
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.SelectJoinRules(RoomJoinRules.RESTRICTED))
        parentFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, RoomJoinRuleChooseRestrictedFragment().apply { arguments = this@RoomJoinRuleFragment.requireArguments() })
                .addToBackStack(null)
                .commit()
    }
}
