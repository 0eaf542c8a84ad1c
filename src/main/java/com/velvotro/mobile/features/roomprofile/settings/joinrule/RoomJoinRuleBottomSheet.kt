/*
 * Shows the join rule choices and passes the picked one on. onViewCreated reads the args stored by
 * newInstance, attaches the controller and feeds it a RoomJoinRuleState built from them. A tap
 * posts the action to the activity's RoomJoinRuleSharedActionViewModel and dismisses the sheet, so
 * any observer in that activity receives it.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.asMavericksArgs
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import javax.inject.Inject

/**
 * Lets the user choose who can join a room; the choice goes to [RoomJoinRuleSharedActionViewModel].
 */
class RoomJoinRuleBottomSheet : Hilt_RoomJoinRuleBottomSheet() {

    @Inject lateinit var controller: RoomJoinRuleController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val args = requireArguments().getSerializable(Mavericks.KEY_ARG) as RoomJoinRuleBottomSheetArgs
        views.bottomSheetRecyclerView.adapter = controller.adapter
        controller.listener = { action ->
            ViewModelProvider(requireActivity())[RoomJoinRuleSharedActionViewModel::class.java].post(action)
            dismiss()
        }
        controller.setData(RoomJoinRuleState(args))
    }

    /**
     * The controller belongs to the fragment and outlasts the view, so its adapter and listener
     * are cleared before the view is destroyed.
     */
    override fun onDestroyView() {
        views.bottomSheetRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(current: RoomJoinRules) = RoomJoinRuleBottomSheet().apply {
            arguments = RoomJoinRuleBottomSheetArgs(current).asMavericksArgs()
        }
    }
}
