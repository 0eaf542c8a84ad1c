package com.velvotro.mobile.features.home.room.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.databinding.BottomSheetTombstoneJoinBinding
import javax.inject.Inject

/**
 * Tells that the room has been replaced by a newer one; the button joins the new room and opens it (the timeline
 * that shows the sheet does it).
 */
class JoinReplacementRoomBottomSheet : Hilt_JoinReplacementRoomBottomSheet<BottomSheetTombstoneJoinBinding>() {

    @Inject lateinit var errorFormatter: ErrorFormatter

    private val timelineViewModel: TimelineViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetTombstoneJoinBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.tombstoneJoinButton.setOnClickListener {
            timelineViewModel.handle(RoomDetailAction.JoinReplacementRoom)
            dismiss()
        }
    }
}
