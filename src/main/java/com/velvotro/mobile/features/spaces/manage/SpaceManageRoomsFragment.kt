/*
 * Shows a space's rooms as a selectable list. A tap toggles a room in the view model's selection,
 * and the remove row asks the view model to remove the selected ones. A failed bulk removal shows
 * a long toast. Each state change hands the whole state to the controller, which rebuilds the
 * rows.
 */
package com.velvotro.mobile.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The rooms of a space, for an admin to mark as suggested or to remove.
 */
class SpaceManageRoomsFragment : Hilt_SpaceManageRoomsFragment<FragmentSpaceRecyclerBinding>() {

    @Inject lateinit var epoxyController: SpaceManageRoomsController

    private val viewModel: SpaceManageRoomsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selection lives in the view model, not the controller: a tap sends ToggleSelection,
        // and the next invalidate redraws the ticked state.
        epoxyController.listener = { viewModel.handle(SpaceManageRoomViewAction.ToggleSelection(it)) }
        epoxyController.removeListener = { viewModel.handle(SpaceManageRoomViewAction.RemoveSelected) }
        views.spaceRecyclerView.configureWith(epoxyController)
        // The error text comes from the host activity's formatter, so this screen needs a
        // VectorBaseActivity host; other view events are ignored.
        viewModel.viewEvents
                .onEach { event -> if (event is SpaceManageRoomViewEvents.BulkActionFailure) Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every state change rebuilds all rows, including whether the remove row shows.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onDestroyView() {
        // Dropping the adapter keeps the RecyclerView from holding the controller's adapter after
        // the view is destroyed.
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
