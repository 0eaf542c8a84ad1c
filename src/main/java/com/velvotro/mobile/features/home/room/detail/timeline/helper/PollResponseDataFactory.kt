package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Builds the vote summary of a poll event.
 */
class PollResponseDataFactory @Inject constructor(private val activeSessionHolder: ActiveSessionHolder)
