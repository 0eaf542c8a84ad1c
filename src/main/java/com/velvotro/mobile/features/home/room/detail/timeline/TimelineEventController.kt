package com.velvotro.mobile.features.home.room.detail.timeline

import android.os.Handler
import com.airbnb.epoxy.EpoxyController
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.factory.MergedHeaderItemFactory
import com.velvotro.mobile.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineItemFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ReactionsSummaryFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The Epoxy controller of a room's timeline; models are built and diffed on the background handler.
 */
class TimelineEventController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
        private val vectorPreferences: VectorPreferences,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val timelineItemFactory: TimelineItemFactory,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val mergedHeaderItemFactory: MergedHeaderItemFactory,
        private val session: Session,
        @TimelineEventControllerHandler
        private val backgroundHandler: Handler,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
        private val readReceiptsItemFactory: ReadReceiptsItemFactory,
        private val reactionListFactory: ReactionsSummaryFactory,
        private val clock: Clock,
        private val avatarRenderer: AvatarRenderer,
) : EpoxyController(backgroundHandler, backgroundHandler) {

    /** What the timeline's items report to the screen (e.g. a vote in a poll). */
    interface Callback {
        fun onPollOptionClicked(eventId: String, optionId: String)
    }

    /** What the URL preview of a text message reports to the screen. */
    interface PreviewUrlCallback {
        fun onPreviewUrlCloseClicked(eventId: String, url: String)
    }

    var callback: Callback? = null

    override fun buildModels() = Unit
}
