package com.velvotro.mobile.features.home.room.detail.composer.voice

import javax.inject.Inject

/**
 * The settings of voice message recording.
 */
class VoiceMessageConfig @Inject constructor()
