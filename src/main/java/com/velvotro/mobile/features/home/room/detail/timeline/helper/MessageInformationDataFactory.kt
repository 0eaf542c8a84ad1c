package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Builds the information shown around each timeline message (sender, time, reactions …).
 */
class MessageInformationDataFactory @Inject constructor(
        private val session: Session,
        private val dateFormatter: VectorDateFormatter,
        private val messageLayoutFactory: TimelineMessageLayoutFactory,
        private val reactionsSummaryFactory: ReactionsSummaryFactory,
        private val pollResponseDataFactory: PollResponseDataFactory,
)
