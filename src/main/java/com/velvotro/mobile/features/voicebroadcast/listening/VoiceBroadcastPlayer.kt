package com.velvotro.mobile.features.voicebroadcast.listening

/**
 * Plays voice broadcasts.
 */
interface VoiceBroadcastPlayer {
    /** The sequence number of the chunk playing, null when none plays. */
    val playingSequence: Int?

    /** Plays the broadcast [voiceBroadcastId] of [roomId] from its first chunk, following the live ones; stops it when it plays. */
    fun playOrPause(roomId: String, voiceBroadcastId: String)
}
