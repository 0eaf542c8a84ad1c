package com.velvotro.mobile.features.spaces.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding

/**
 * Shares a space: invite people by username or email, or share its link.
 */
class ShareSpaceBottomSheet : Hilt_ShareSpaceBottomSheet<BottomSheetGenericListBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)
}
