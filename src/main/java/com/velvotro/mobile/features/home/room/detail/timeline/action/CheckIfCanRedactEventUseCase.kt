package com.velvotro.mobile.features.home.room.detail.timeline.action

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Whether a message can be removed by the user of the active session.
 */
class CheckIfCanRedactEventUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
)
