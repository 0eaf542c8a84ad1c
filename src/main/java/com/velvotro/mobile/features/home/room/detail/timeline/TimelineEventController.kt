package com.velvotro.mobile.features.home.room.detail.timeline

import android.os.Handler
import com.airbnb.epoxy.EpoxyController
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.RoomDetailAction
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
import com.velvotro.mobile.features.home.room.detail.RoomDetailViewState
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import com.velvotro.mobile.features.home.room.detail.timeline.helper.isSameDay
import com.velvotro.mobile.features.home.room.detail.timeline.item.BlankItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.DaySeparatorItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.ReadReceiptData
import com.velvotro.mobile.features.home.room.detail.timeline.item.TimelineReadMarkerItem_
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import com.velvotro.mobile.features.home.room.detail.timeline.url.PreviewUrlRetriever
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
        fun onEventLongClicked(eventId: String) = Unit
        fun onAvatarClicked(userId: String) = Unit
        fun onReactionClicked(eventId: String, reaction: String, add: Boolean) = Unit
        fun onReactionLongClicked(eventId: String) = Unit
        fun onResendClicked(eventId: String) = Unit
        fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>) = Unit
        fun onPlayAudioClicked(eventId: String, mxcUrl: String) = Unit
        fun onVoiceBroadcastClicked(action: RoomDetailAction.VoiceBroadcastAction) = Unit
        fun onMediaClicked(eventId: String) = Unit
        /** The thread summary under a thread's root: opens the thread. */
        fun onThreadSummaryClicked(eventId: String) = Unit
    }

    /** What the URL preview of a text message reports to the screen. */
    interface PreviewUrlCallback {
        fun onPreviewUrlCloseClicked(eventId: String, url: String)
    }

    var callback: Callback? = null

    /** Previews the links of text messages (not in encrypted rooms); a callback that is a [PreviewUrlCallback] closes them. */
    var previewUrlRetriever: PreviewUrlRetriever? = null

    private var viewState: RoomDetailViewState? = null

    /** The merged runs that the user expanded or collapsed, by their key. */
    private val collapsedStates = mutableMapOf<String, Boolean>()

    fun update(state: RoomDetailViewState) {
        viewState = state
        requestModelBuild()
    }

    /**
     * The shown events, oldest first: a day separator where the day changes, merged runs (expanded, their events follow
     * them), each event's item, its read receipts, and the read marker after the last event the user had read; the
     * events not shown stand as blank items (before the next shown one, or in place of a collapsed run), so that each
     * event has its item.
     */
    override fun buildModels() {
        val state = viewState ?: return
        val eventsById = state.timelineEvents.associateBy { it.eventId }
        val events = state.timelineEvents.filter(timelineEventVisibilityHelper::shouldShowEvent)
        val callEvents = state.timelineEvents.filter { it.root.type.orEmpty().startsWith("m.call.") }
        val shownIds = events.mapTo(HashSet()) { it.eventId }
        val hiddenBefore = mutableMapOf<String, List<TimelineEvent>>()
        var hidden = mutableListOf<TimelineEvent>()
        state.timelineEvents.forEach { if (it.eventId in shownIds) hiddenBefore[it.eventId] = hidden.also { hidden = mutableListOf() } else hidden += it }
        fun addBlanks(blanks: List<TimelineEvent>?) = blanks?.forEach { timelineItemFactory.create(TimelineItemFactoryParams(it)).addTo(this) }
        var index = 0
        var prev: TimelineEvent? = null
        while (index < events.size) {
            val event = events[index]
            val time = event.root.originServerTs ?: 0
            if (prev == null || !isSameDay(prev.root.originServerTs ?: 0, time)) {
                DaySeparatorItem_().id("day_${event.eventId}").formattedDay(dateFormatter.formatMessageDay(time)).addTo(this)
            }
            val merged = mergedHeaderItemFactory.create(
                    events, index, state.roomSummary?.displayName, collapsedStates,
                    { run -> run.mapNotNull(timelineItemFactory::noticeText).joinToString("\n") },
                    ::requestModelBuild,
            )
            val run = merged?.events ?: listOf(event)
            run.forEach { addBlanks(hiddenBefore[it.eventId]) }
            merged?.item?.addTo(this)
            if (merged == null || !merged.isCollapsed) {
                run.forEach { shown ->
                    val params = TimelineItemFactoryParams(shown, prev, shown.inReplyToEventId?.let(eventsById::get), state.highlightedEventId, callback, previewUrlRetriever, callEvents)
                    timelineItemFactory.create(params).addTo(this)
                    readReceiptsItemFactory.create(shown.eventId, shown.readReceipts, callback)?.addTo(this)
                    prev = shown
                }
            } else {
                run.forEach { BlankItem_().id(it.eventId).addTo(this) }
                readReceiptsItemFactory.create(run.last().eventId, run.flatMap { it.readReceipts }, callback)?.addTo(this)
                prev = run.last()
            }
            index += run.size
            if (index < events.size && run.any { it.eventId == state.readMarkerId }) {
                TimelineReadMarkerItem_().id("read_marker").addTo(this)
            }
        }
        addBlanks(hidden)
    }

    /** The position of the item of [eventId] in the adapter; null when it isn't shown. */
    fun positionOf(eventId: String): Int? = adapter.copyOfModels.indexOfFirst { it.id() == idOf(eventId) }.takeIf { it >= 0 }

    private fun idOf(eventId: String): Long = TimelineReadMarkerItem_().id(eventId).id()
}
