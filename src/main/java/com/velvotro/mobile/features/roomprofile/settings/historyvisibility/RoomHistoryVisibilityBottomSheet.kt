/*
 * Shows the history visibility choices with the current one selected and passes the picked one on.
 * onViewCreated reads the args stored by newInstance, attaches the controller and gives it a state
 * built from them. A tap posts the action to the activity's
 * RoomHistoryVisibilitySharedActionViewModel and dismisses the sheet.
 */
package com.velvotro.mobile.features.roomprofile.settings.historyvisibility

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.asMavericksArgs
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import javax.inject.Inject

/**
 * Lets the user choose who can read a room's history; the choice goes to [RoomHistoryVisibilitySharedActionViewModel].
 */
class RoomHistoryVisibilityBottomSheet : Hilt_RoomHistoryVisibilityBottomSheet() {

    @Inject lateinit var controller: RoomHistoryVisibilityController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val args = requireArguments().getSerializable(Mavericks.KEY_ARG) as RoomHistoryVisibilityBottomSheetArgs
        views.bottomSheetRecyclerView.adapter = controller.adapter
        controller.listener = { action ->
            ViewModelProvider(requireActivity())[RoomHistoryVisibilitySharedActionViewModel::class.java].post(action)
            dismiss()
        }
        controller.setData(RoomHistoryVisibilityState(args))
    }

    /**
     * The controller belongs to the fragment rather than the view, so its adapter and listener are
     * dropped before the view goes.
     */
    override fun onDestroyView() {
        views.bottomSheetRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(current: RoomHistoryVisibility) = RoomHistoryVisibilityBottomSheet().apply {
            arguments = RoomHistoryVisibilityBottomSheetArgs(current).asMavericksArgs()
        }
    }
}
