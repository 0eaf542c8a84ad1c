package com.velvotro.mobile.features.home.room.detail.timeline.helper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks the playback of the audio messages and voice broadcasts of the timeline.
 */
@Singleton
class AudioMessagePlaybackTracker @Inject constructor()
