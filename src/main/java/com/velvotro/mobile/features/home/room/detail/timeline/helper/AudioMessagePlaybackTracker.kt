package com.velvotro.mobile.features.home.room.detail.timeline.helper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks the playback of the audio messages and voice broadcasts of the timeline: which one plays, at most one at a
 * time; its listeners hear each change.
 */
@Singleton
class AudioMessagePlaybackTracker @Inject constructor() {

    fun interface Listener {
        fun onPlayingChanged(playingId: String?)
    }

    var playingId: String? = null
        private set

    private val listeners = mutableSetOf<Listener>()

    fun track(listener: Listener) {
        listeners += listener
    }

    fun untrack(listener: Listener) {
        listeners -= listener
    }

    fun startPlayback(id: String) = setPlaying(id)

    fun stopPlayback() = setPlaying(null)

    private fun setPlaying(id: String?) {
        playingId = id
        listeners.toList().forEach { it.onPlayingChanged(id) }
    }
}
