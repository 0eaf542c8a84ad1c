package com.velvotro.mobile.features.voicebroadcast.listening.usecase

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventUseCase
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import javax.inject.Inject

/**
 * Follows the chunks of a live voice broadcast as they arrive.
 */
class GetLiveVoiceBroadcastChunksUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val getVoiceBroadcastEventUseCase: GetVoiceBroadcastStateEventUseCase,
) {
    /** The chunks of the broadcast [voiceBroadcastId] of [roomId] (voice messages referring to it), in their order, following new ones. */
    fun execute(roomId: String, voiceBroadcastId: String): Flow<List<Event>> {
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId) ?: return flowOf(emptyList())
        return room.timelineService().getTimelineEventsLive().map { events ->
            events.map { it.root }.filter { (it.content?.get("m.relates_to") as? Map<*, *>)?.get("event_id") == voiceBroadcastId && it.chunkSequence() != null }
                    .sortedBy { it.chunkSequence() }
        }
    }
}

/** The sequence number of a broadcast's chunk. */
fun Event.chunkSequence(): Int? = ((content?.get(VoiceBroadcastConstants.CHUNK) as? Map<*, *>)?.get("sequence") as? Number)?.toInt()
