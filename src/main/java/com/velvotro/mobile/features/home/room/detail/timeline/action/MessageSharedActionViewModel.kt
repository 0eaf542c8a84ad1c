package com.velvotro.mobile.features.home.room.detail.timeline.action

import com.velvotro.mobile.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

/**
 * Carries the action picked in [MessageActionsBottomSheet] to the timeline.
 */
class MessageSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<EventSharedAction>()
