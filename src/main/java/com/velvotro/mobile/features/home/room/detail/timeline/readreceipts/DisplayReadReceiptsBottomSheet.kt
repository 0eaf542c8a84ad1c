package com.velvotro.mobile.features.home.room.detail.timeline.readreceipts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Who has read an event. The component tree names this sheet; its list comes with its area's issue.
 */
@AndroidEntryPoint
class DisplayReadReceiptsBottomSheet : Hilt_DisplayReadReceiptsBottomSheet<BottomSheetGenericListBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding =
            BottomSheetGenericListBinding.inflate(inflater, container, false)
}
