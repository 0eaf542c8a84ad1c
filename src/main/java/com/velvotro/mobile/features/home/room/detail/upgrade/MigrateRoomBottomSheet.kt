package com.velvotro.mobile.features.home.room.detail.upgrade

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.databinding.BottomSheetRoomUpgradeBinding
import javax.inject.Inject

/**
 * Offers to upgrade a room to the recommended room version.
 */
class MigrateRoomBottomSheet : Hilt_MigrateRoomBottomSheet<BottomSheetRoomUpgradeBinding>() {

    @Inject lateinit var errorFormatter: ErrorFormatter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetRoomUpgradeBinding.inflate(inflater, container, false)
}
