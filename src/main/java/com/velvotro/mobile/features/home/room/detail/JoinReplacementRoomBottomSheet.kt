package com.velvotro.mobile.features.home.room.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.databinding.BottomSheetTombstoneJoinBinding
import javax.inject.Inject

/**
 * Tells that the room has been replaced by a newer one.
 */
class JoinReplacementRoomBottomSheet : Hilt_JoinReplacementRoomBottomSheet<BottomSheetTombstoneJoinBinding>() {

    @Inject lateinit var errorFormatter: ErrorFormatter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetTombstoneJoinBinding.inflate(inflater, container, false)
}
