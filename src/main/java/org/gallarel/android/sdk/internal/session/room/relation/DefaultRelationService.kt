/*
 * Handles the relations of a room's events. Reading goes straight to `/relations` and `getEvent`.
 * Writing builds `m.relates_to` content and hands it to `sendService`, so reactions and edits take
 * the same local-echo and send path as any other event. `timelineService` is consulted only to
 * find my existing reactions.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomEventsAPI
import org.gallarel.android.sdk.internal.session.room.send.textContent

/**
 * The relations of the events of the room [roomId]: read with `/relations`, and sent (reactions, edits) as events
 * with their `m.relates_to` through [sendService].
 */
internal class DefaultRelationService(
        private val roomId: String,
        private val roomEventsAPI: RoomEventsAPI,
        private val sendService: SendService,
        private val timelineService: TimelineService,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : RelationService {

    /**
     * Returns the original event first, then the edits by the original sender in timestamp order.
     * Each edit's content is replaced by its `m.new_content`, which makes every entry a full
     * version of the message.
     */
    override suspend fun fetchEditHistory(eventId: String): List<Event> {
        // The original is fetched first, so its sender can be used to filter the edits.
        val original = executeRequest(globalErrorReceiver) { roomEventsAPI.getEvent(roomId, eventId) }
        // Edits from other senders are dropped. Edits without a timestamp sort first, ahead of the
        // dated ones.
        val edits = executeRequest(globalErrorReceiver) { roomEventsAPI.getRelations(roomId, eventId, EventType.REL_REPLACE) }.chunk
        // The `as?` checks only that the value is a map, not its key and value types. If
        // `m.new_content` is missing or not a map, the edit keeps its whole content.
        @Suppress("UNCHECKED_CAST")
        return listOf(original) + edits.filter { it.senderId == original.senderId }.sortedBy { it.originServerTs }
                .map { edit -> edit.copy(content = edit.content?.get("m.new_content") as? Map<String, Any> ?: edit.content) }
    }

    /**
     * The result is filtered by event type, since annotation relations are not guaranteed to be
     * reactions.
     */
    override suspend fun fetchReactions(eventId: String): List<Event> =
            executeRequest(globalErrorReceiver) { roomEventsAPI.getRelations(roomId, eventId, EventType.REL_ANNOTATION) }.chunk
                    .filter { it.type == EventType.REACTION }

    override fun sendReaction(targetEventId: String, reaction: String) {
        if (timelineService.getTimelineEvent(targetEventId)?.reactions?.any { it.key == reaction && it.addedByMe } == true) return
        // The reaction key travels inside the annotation relation.
        sendService.sendEvent(EventType.REACTION, mapOf("m.relates_to" to mapOf("rel_type" to EventType.REL_ANNOTATION, "event_id" to targetEventId, "key" to reaction)))
    }

    override fun undoReaction(targetEventId: String, reaction: String) {
        val myReaction = timelineService.getTimelineEvent(targetEventId)?.reactions?.firstOrNull { it.key == reaction }?.myReactionEventId ?: return
        // Only the id and room are needed to redact, and no reason is given.
        sendService.redactEvent(Event(eventId = myReaction, roomId = roomId), null)
    }

    /**
     * Sends a replacement message for the target event.
     */
    override fun editTextMessage(targetEvent: TimelineEvent, msgType: String, newBodyText: CharSequence, autoMarkdown: Boolean) {
        // The new content gets the same markdown handling as a new text message.
        val newContent = textContent(newBodyText.toString(), msgType, autoMarkdown)
        // The outer `body` and `formatted_body` get a `* ` prefix for clients that do not apply
        // edits, while `m.new_content` keeps the plain text. For example, "hello" is sent as "*
        // hello", with "hello" as the new content.
        val fallback = newContent.mapValues { (key, value) -> if (key == "body" || key == "formatted_body") "* $value" else value }
        // Going through `sendEvent` gives the edit a local echo and the usual retry on failure.
        sendService.sendEvent(
                EventType.MESSAGE,
                fallback + mapOf("m.new_content" to newContent, "m.relates_to" to mapOf("rel_type" to EventType.REL_REPLACE, "event_id" to targetEvent.eventId))
        )
    }
}
