package com.velvotro.mobile.features.home.room.detail.composer.voice

import javax.inject.Inject

/**
 * The settings of voice message recording.
 */
class VoiceMessageConfig @Inject constructor() {
    /** A recording longer than this is cancelled. */
    val maxDurationMillis: Int = 15 * 60 * 1000
}
