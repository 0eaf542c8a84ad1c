/*
 * Builds the timeline item of a voice broadcast from its state events. Only the "started" event
 * becomes a tile, a recording or a listening item, whose attributes carry the broadcast's id, the
 * sender's name, the summed duration of its chunks and whether it is paused; every other state
 * goes to the notice factory. The current state comes from the room's state event for the sender,
 * kept only when it names this broadcast. The chunks come from one snapshot of the room's loaded
 * timeline, and the shared playback tracker is handed to each item.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.voicebroadcast.listening.VoiceBroadcastPlayer
import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.features.home.room.detail.timeline.item.AbsMessageItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.AbsMessageVoiceBroadcastItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageVoiceBroadcastListeningItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageVoiceBroadcastRecordingItem_
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import com.velvotro.mobile.features.voicebroadcast.listening.usecase.chunkSequence
import com.velvotro.mobile.features.voicebroadcast.voiceBroadcastId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

class VoiceBroadcastItemFactory @Inject constructor(
        private val session: Session,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val colorProvider: ColorProvider,
        private val drawableProvider: DrawableProvider,
        private val errorFormatter: ErrorFormatter,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder,
        private val voiceBroadcastPlayer: VoiceBroadcastPlayer,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val noticeItemFactory: NoticeItemFactory,
) {
    /**
     * The item of a broadcast's "started" event: the recording item while it is the user's live broadcast, else the
     * listening item with the length of its chunks; its later states are notices.
     */
    fun create(params: TimelineItemFactoryParams, attributes: AbsMessageItem.Attributes): VectorEpoxyModel<*>? {
        // The raw event: its content's "state" field decides between a tile and a notice.
        val event = params.event.root
        // Paused, resumed and stopped events each render as a notice, so a broadcast gets exactly
        // one tile, at its start.
        if (event.content?.get("state") != VoiceBroadcastConstants.STARTED) return noticeItemFactory.create(params)
        // With no room id, or a room the session doesn't know, there is nothing to read state or
        // chunks from, so no item is built.
        val room = session.roomService().getRoom(event.roomId ?: return null) ?: return null
        // The started event's own id identifies the broadcast; its chunks relate to it and later
        // state events carry it as their broadcast id.
        val broadcastId = event.eventId ?: return null
        // The sender's current broadcast state is kept only when its broadcast id matches; if the
        // sender has since started another broadcast, the ids differ and this one falls through as
        // stopped.
        val current = room.getStateEvent(VoiceBroadcastConstants.STATE_INFO, event.senderId.orEmpty())?.takeIf { it.voiceBroadcastId() == broadcastId }
        // With no matching state, or none in its content, the broadcast counts as stopped.
        val state = current?.content?.get("state") ?: VoiceBroadcastConstants.STOPPED
        // Waits for the first list the timeline emits and keeps its events whose relation points
        // at this broadcast and that have a chunk sequence; chunks not yet loaded are not counted.
        val chunks = runBlocking { room.timelineService().getTimelineEventsLive().first() }.map { it.root }
                .filter { (it.content?.get("m.relates_to") as? Map<*, *>)?.get("event_id") == broadcastId && it.chunkSequence() != null }
        // Sums each chunk's info.duration, counting a missing or non-numeric one as 0; chunks of
        // 30000 and 12000 plus one without info give 42000.
        val duration = chunks.sumOf { ((it.content?.get("info") as? Map<*, *>)?.get("duration") as? Number)?.toInt() ?: 0 }
        // The name falls back to the sender id, then to empty.
        val voiceBroadcastAttributes = AbsMessageVoiceBroadcastItem.Attributes(broadcastId, params.event.senderName ?: event.senderId.orEmpty(), duration,
                isPaused = state == VoiceBroadcastConstants.PAUSED, playbackTracker = playbackTracker)
        // The recording item needs both: the user's own broadcast and a state other than stopped.
        // The user's paused broadcast still gets it, with isPaused true; another member's live
        // broadcast gets the listening item.
        return if (event.senderId == session.myUserId && state != VoiceBroadcastConstants.STOPPED) {
            MessageVoiceBroadcastRecordingItem_().attributes(attributes).voiceBroadcastAttributes(voiceBroadcastAttributes)
        } else {
            MessageVoiceBroadcastListeningItem_().attributes(attributes).voiceBroadcastAttributes(voiceBroadcastAttributes)
        }
    }
}
