/*
 * Shows the rooms of a space being left, each with a checkbox and followed by a leave row, and
 * forwards the user's choices to the view model. Row clicks become ToggleSelection actions and the
 * leave row sends DoLeave. The view model answers with Dismiss, which finishes the host activity,
 * or Failure, which is shown to the user. Every state change pushes the whole state into the
 * controller.
 */
package com.velvotro.mobile.features.spaces.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.actionRowsController
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Leaving a space: the user picks which of its rooms to leave too.
 */
class SpaceLeaveAdvancedFragment : Hilt_SpaceLeaveAdvancedFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var controller: SelectChildrenController

    private val viewModel: SpaceLeaveAdvancedViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.configureWith(controller)
        val leave = actionRowsController(listOf(getString(R.string.space_leave) to { viewModel.handle(SpaceLeaveAdvanceViewAction.DoLeave) }))
        // The room rows and the leave row share the recycler through one ConcatAdapter, with the
        // leave row after the rooms.
        views.spaceRecyclerView.adapter = ConcatAdapter(controller.adapter, leave.adapter)
        // Clicks carry the room id, and the view model adds or removes it from the selection.
        controller.listener = { viewModel.handle(SpaceLeaveAdvanceViewAction.ToggleSelection(it)) }
        viewModel.viewEvents.onEach { event ->
            when (event) {
                SpaceLeaveAdvanceViewEvents.Dismiss -> requireActivity().finish()
                is SpaceLeaveAdvanceViewEvents.Failure -> showFailure(event.throwable)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun onDestroyView() {
        // The controller is a fragment field that outlives the view, so the adapters are detached
        // from the recycler before the view is destroyed.
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
