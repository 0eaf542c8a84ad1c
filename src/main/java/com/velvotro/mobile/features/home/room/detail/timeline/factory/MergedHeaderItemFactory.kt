package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import com.velvotro.mobile.features.home.room.detail.timeline.item.BasedMergedItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MergedRoomCreationItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MergedRoomCreationItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MergedSimilarEventsItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MergedSimilarEventsItem_
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Builds the items that merge several events into one.
 */
class MergedHeaderItemFactory @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val avatarRenderer: AvatarRenderer,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
) {

    /**
     * The merged item of the run of events from [index], when it merges: the room's creation (its create event and the
     * state that its creator set right after, but for a voice broadcast's or a live location's info, each its own
     * item), or two or more membership changes in a row; null for an event alone.
     * A run is collapsed until the user expands it; its state is kept in [collapsedStates] by its first event.
     */
    fun create(
            events: List<TimelineEvent>,
            index: Int,
            roomName: String?,
            collapsedStates: MutableMap<String, Boolean>,
            summary: (List<TimelineEvent>) -> CharSequence,
            onCollapsedStateChanged: () -> Unit,
    ): MergedRun? {
        val first = events[index]
        val rest = events.subList(index + 1, events.size)
        val run = when (first.root.type) {
            EventType.STATE_ROOM_CREATE -> listOf(first) + rest.takeWhile {
                it.root.stateKey != null && it.senderId == first.senderId && it.root.type !in listOf(VoiceBroadcastConstants.STATE_INFO, EventType.STATE_ROOM_BEACON_INFO)
            }
            EventType.STATE_ROOM_MEMBER -> listOf(first) + rest.takeWhile { it.root.type == EventType.STATE_ROOM_MEMBER }
            else -> return null
        }
        if (run.size < 2) return null
        val key = "merged_${first.eventId}"
        val isCollapsed = collapsedStates[key] ?: true
        val onChanged: (Boolean) -> Unit = { collapsed ->
            collapsedStates[key] = collapsed
            onCollapsedStateChanged()
        }
        val data = run.filter { it.root.type == EventType.STATE_ROOM_MEMBER || it.root.type == EventType.STATE_ROOM_CREATE }.mapIndexed { position, event ->
            val userId = event.root.stateKey?.takeIf { it.isNotEmpty() } ?: event.senderId
            val content = event.root.content.orEmpty()
            BasedMergedItem.Data(position.toLong(), event.eventId, userId, content["displayname"] as? String ?: event.senderName, content["avatar_url"] as? String)
        }
        val item = if (first.root.type == EventType.STATE_ROOM_CREATE) {
            MergedRoomCreationItem_().id(key).attributes(MergedRoomCreationItem.Attributes(roomName, isCollapsed, data, avatarRenderer, onChanged))
        } else {
            MergedSimilarEventsItem_().id(key).attributes(MergedSimilarEventsItem.Attributes(summary(run), isCollapsed, data, avatarRenderer, onChanged))
        }
        return MergedRun(item, run, isCollapsed)
    }

    /** A merged item and the events it stands for, shown one by one under it when it is expanded. */
    class MergedRun(val item: BasedMergedItem<*>, val events: List<TimelineEvent>, val isCollapsed: Boolean)
}
