package com.velvotro.mobile.features.spaces.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.matrixto.SpaceCardRenderer
import com.velvotro.mobile.features.spaces.withArgs
import javax.inject.Inject

/**
 * An invite to a space: the space's card, and accept or decline.
 */
class SpaceInviteBottomSheet : Hilt_SpaceInviteBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var spaceCardRenderer: SpaceCardRenderer

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(spaceId: String) = withArgs(SpaceInviteBottomSheet(), SpaceInviteBottomSheetArgs(spaceId))
    }
}
