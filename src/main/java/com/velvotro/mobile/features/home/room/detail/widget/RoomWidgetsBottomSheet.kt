package com.velvotro.mobile.features.home.room.detail.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding

/**
 * Lists the widgets of a room.
 */
class RoomWidgetsBottomSheet : Hilt_RoomWidgetsBottomSheet<BottomSheetGenericListBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)
}
