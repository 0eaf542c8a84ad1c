package com.velvotro.mobile.features.spaces

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding

/**
 * Asks whether to invite people to the space or only to the room of the space.
 */
class InviteRoomSpaceChooserBottomSheet : Hilt_InviteRoomSpaceChooserBottomSheet<BottomSheetGenericListBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)
}
