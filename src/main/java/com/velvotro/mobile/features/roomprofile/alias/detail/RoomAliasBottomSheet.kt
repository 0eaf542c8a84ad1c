/*
 * Lists the actions for one address taken from its arguments: on each invalidate the state holding
 * the alias goes to RoomAliasBottomSheetController, and a chosen action is posted to the
 * activity's RoomAliasBottomSheetSharedActionViewModel before the sheet closes. The sheet changes
 * nothing itself; the stream's collector acts on the choice.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject

/**
 * The actions on one address of a room.
 */
class RoomAliasBottomSheet : Hilt_RoomAliasBottomSheet<BottomSheetGenericListBinding>(), RoomAliasBottomSheetController.Listener {

    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var controller: RoomAliasBottomSheetController

    private val viewModel: RoomAliasBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.configureWith(controller)
        // The injected pool lets this list reuse row views held in that pool.
        views.bottomSheetRecyclerView.setRecycledViewPool(sharedViewPool)
        controller.listener = this
    }

    override fun onDestroyView() {
        // Drops the adapter and the listener, so the controller keeps neither the destroyed views
        // nor this sheet.
        views.bottomSheetRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun didSelectMenuAction(quickAction: RoomAliasBottomSheetSharedAction) {
        // Posted before dismiss, on the activity's instance, so the choice is still delivered
        // after the sheet is gone.
        ViewModelProvider(requireActivity())[RoomAliasBottomSheetSharedActionViewModel::class.java].post(quickAction)
        dismiss()
    }

    companion object {
        /**
         * The alias travels as Mavericks arguments, from which RoomAliasBottomSheetState is built.
         */
        fun newInstance(alias: String) = RoomAliasBottomSheet().apply {
            arguments = RoomAliasBottomSheetArgs(alias).asMavericksArgs()
        }
    }
}
