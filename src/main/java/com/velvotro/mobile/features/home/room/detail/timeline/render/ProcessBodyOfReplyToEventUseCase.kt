package com.velvotro.mobile.features.home.room.detail.timeline.render

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Builds the quoted body of the event that a reply answers.
 */
class ProcessBodyOfReplyToEventUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val stringProvider: StringProvider,
)
