/*
 * Shows the space list in a RecyclerView driven by SpaceSummaryController and routes the
 * controller's callbacks. Taps become SpaceListAction values for SpaceListViewModel, the invite
 * and settings menus open as bottom sheets, and a long press on an invite opens a preview
 * activity. Each state change reaches the controller through invalidate, and the OpenSpace event
 * closes the home drawer through the activity's shared view model.
 */
package com.velvotro.mobile.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.home.HomeActivitySharedAction
import com.velvotro.mobile.features.home.HomeSharedActionViewModel
import com.velvotro.mobile.features.spaces.invite.SpaceInviteBottomSheet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * The list of the user's spaces and space invites.
 */
class SpaceListFragment : Hilt_SpaceListFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var spaceController: SpaceSummaryController
    @Inject lateinit var newSpaceController: NewSpaceSummaryController
    @Inject lateinit var vectorPreferences: VectorPreferences

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment, so it outlives re-created views but not the fragment.
     */
    private val viewModel: SpaceListViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.configureWith(spaceController)
        // Example for onSpaceSelected: with space A selected, tapping A sends SelectSpace(null)
        // and tapping B sends SelectSpace(B).
        spaceController.callback = object : SpaceSummaryController.Callback {
            /** A click on the selected space goes back to the home, i.e. all rooms. */
            override fun onSpaceSelected(spaceId: String?) = withState(viewModel) { state ->
                viewModel.handle(SpaceListAction.SelectSpace(spaceId.takeIf { it != state.selectedSpaceId }))
            }

            override fun onSpaceInviteSelected(spaceId: String) = SpaceInviteBottomSheet.newInstance(spaceId).show(childFragmentManager, "SPACE_INVITE")

            override fun onSpaceInvitePreview(spaceId: String) = startActivity(SpacePreviewActivity.newIntent(requireContext(), spaceId))

            override fun onToggleExpand(spaceId: String) = viewModel.handle(SpaceListAction.ToggleExpand(spaceId))

            override fun onSpaceSettings(spaceId: String) = SpaceSettingsMenuBottomSheet.newInstance(spaceId).show(childFragmentManager, "SPACE_MENU")
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // CloseDrawer goes through a view model fetched from the activity, so it is one the home
        // screen shares.
        viewModel.viewEvents.onEach { event ->
            when (event) {
                is SpaceListViewEvents.OpenSpace ->
                    ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.CloseDrawer)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Mavericks calls this after state changes. The whole state goes to the controller, which
     * rebuilds its rows.
     */
    override fun invalidate() = withState(viewModel) { spaceController.setData(it) }

    override fun onDestroyView() {
        // The controller is a fragment field and outlives the view. Detaching the adapter here
        // keeps it from holding the destroyed RecyclerView.
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
