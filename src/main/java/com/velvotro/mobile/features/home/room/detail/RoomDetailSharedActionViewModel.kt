package com.velvotro.mobile.features.home.room.detail

import com.velvotro.mobile.core.platform.VectorSharedAction
import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

/**
 * What the room screen's sheets and dialogs tell its timeline.
 */
sealed interface RoomDetailSharedAction : VectorSharedAction {
    /** A member picked in a sheet (e.g. who reacted): the timeline opens their profile. */
    data class OpenUserProfile(val userId: String) : RoomDetailSharedAction
}

class RoomDetailSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<RoomDetailSharedAction>()
