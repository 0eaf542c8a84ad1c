package com.velvotro.mobile.features.widgets.permissions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * Asks the user whether a room's widget may see who they are.
 */
class RoomWidgetPermissionBottomSheet : Hilt_RoomWidgetPermissionBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)
}
