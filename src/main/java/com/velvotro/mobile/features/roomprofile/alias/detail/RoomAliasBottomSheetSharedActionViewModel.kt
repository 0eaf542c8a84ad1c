/*
 * Carries the choice made in the address bottom sheet, together with its alias, through a shared
 * view model to the address screen.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail

import com.velvotro.mobile.core.platform.VectorSharedAction
import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

sealed class RoomAliasBottomSheetSharedAction : VectorSharedAction {
    data class ShareAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    data class PublishAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
    data class DeleteAlias(val alias: String) : RoomAliasBottomSheetSharedAction()
}

/**
 * Has no members of its own; posting and the stream come from VectorSharedActionViewModel.
 */
class RoomAliasBottomSheetSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<RoomAliasBottomSheetSharedAction>()
