/*
 * Shows the spaces, rooms and direct messages that can be added to the current space as three
 * lists stacked in one RecyclerView, with a save row below them. A tap on any row toggles that
 * room in the view model's selection. The save row asks the view model to add the selected rooms;
 * the activity closes when it reports success, and the error is shown when it fails. invalidate
 * splits one state into three slices, one per controller.
 */
package com.velvotro.mobile.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentSpaceRecyclerBinding
import com.velvotro.mobile.features.roomprofile.showFailure
import com.velvotro.mobile.features.spaces.actionRowsController
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Adds existing spaces, rooms and direct messages to a space: one list after the other.
 */
class SpaceAddRoomFragment : Hilt_SpaceAddRoomFragment<FragmentSpaceRecyclerBinding>() {

    /**
     * The controller class carries no scope annotation, so each field gets its own instance and
     * adapter, and the three lists are built independently.
     */
    @Inject lateinit var spaceEpoxyController: AddRoomListController
    @Inject lateinit var roomEpoxyController: AddRoomListController
    @Inject lateinit var dmEpoxyController: AddRoomListController

    private val viewModel: SpaceAddRoomsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The save row's adapter comes last in the ConcatAdapter, so it sits below all three
        // lists.
        val save = actionRowsController(listOf(getString(R.string.space_add_selected_rooms) to { viewModel.handle(SpaceAddRoomActions.Save) }))
        views.spaceRecyclerView.adapter = ConcatAdapter(spaceEpoxyController.adapter, roomEpoxyController.adapter, dmEpoxyController.adapter, save.adapter)
        // All three lists share one handler keyed by room id. Their ids never overlap, because
        // invalidate gives each room to exactly one list.
        listOf(spaceEpoxyController, roomEpoxyController, dmEpoxyController).forEach { it.listener = { id -> viewModel.handle(SpaceAddRoomActions.ToggleSelection(id)) } }
        viewModel.viewEvents.onEach { event ->
            when (event) {
                SpaceAddRoomsViewEvents.SavedDone -> requireActivity().finish()
                is SpaceAddRoomsViewEvents.SaveFailed -> showFailure(event.throwable)
                SpaceAddRoomsViewEvents.WarnUnsavedChanged -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Spaces, then rooms, then direct messages. */
    override fun invalidate() = withState(viewModel) { state ->
        val (spaces, others) = state.rooms.partition { it is MatrixItem.SpaceItem }
        // For rooms [space S, room R, DM D] with dmIds {D}: spaces get [S], rooms get [R] and DMs
        // get [D]. Each copy keeps the full selectionList, so a row's ticked state comes from the
        // same map whichever list shows it.
        spaceEpoxyController.setData(state.copy(rooms = spaces))
        roomEpoxyController.setData(state.copy(rooms = others.filter { it.id !in state.dmIds }))
        dmEpoxyController.setData(state.copy(rooms = others.filter { it.id in state.dmIds }))
    }

    override fun onDestroyView() {
        // Dropping the adapter keeps the RecyclerView from holding the controllers' adapters after
        // the view is gone, while the injected controllers stay with the fragment.
        views.spaceRecyclerView.adapter = null
        super.onDestroyView()
    }
}
