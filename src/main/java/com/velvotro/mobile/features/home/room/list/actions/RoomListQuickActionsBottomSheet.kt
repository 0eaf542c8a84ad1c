package com.velvotro.mobile.features.home.room.list.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A room's quick actions from the room list. The component tree names this sheet; its list comes with its area's issue.
 */
@AndroidEntryPoint
class RoomListQuickActionsBottomSheet : Hilt_RoomListQuickActionsBottomSheet<BottomSheetGenericListBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding =
            BottomSheetGenericListBinding.inflate(inflater, container, false)
}
