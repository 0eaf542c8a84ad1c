package com.velvotro.mobile.features.voicebroadcast

import org.gallarel.android.sdk.api.session.events.model.Event

/** The event types, keys and states of a voice broadcast. */
object VoiceBroadcastConstants {
    /** The state event of a broadcast, under its recorder's user id. */
    const val STATE_INFO = "io.element.voice_broadcast_info"
    /** The key of a chunk's sequence number in its voice message. */
    const val CHUNK = "io.element.voice_broadcast_chunk"
    const val STARTED = "started"
    const val PAUSED = "paused"
    const val RESUMED = "resumed"
    const val STOPPED = "stopped"
    const val CHUNK_LENGTH_SECONDS = 30
}

/** The id of the broadcast a state event belongs to: the "started" event's id. */
fun Event.voiceBroadcastId(): String? =
        if (content?.get("state") == VoiceBroadcastConstants.STARTED) eventId else (content?.get("m.relates_to") as? Map<*, *>)?.get("event_id") as? String
