package com.velvotro.mobile.core.event

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Gives an event of a room's timeline from the active session.
 */
class GetTimelineEventUseCase @Inject constructor(private val activeSessionHolder: ActiveSessionHolder)
