package com.velvotro.mobile.features.home.room.detail.timeline.action

import androidx.annotation.StringRes
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorSharedAction

/**
 * What the user picked in the actions sheet of a message.
 */
sealed class EventSharedAction(@StringRes val titleRes: Int) : VectorSharedAction {
    data class Reply(val eventId: String) : EventSharedAction(R.string.tlfactory_action_reply)
    data class Redact(val eventId: String) : EventSharedAction(R.string.tlfactory_action_redact)
}
