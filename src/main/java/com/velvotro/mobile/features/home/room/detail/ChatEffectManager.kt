package com.velvotro.mobile.features.home.room.detail

import com.velvotro.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * Plays the timeline's chat effects (the layout's confetti and snowfall views); the clock tells it the time now.
 */
class ChatEffectManager @Inject constructor(
        private val clock: Clock,
)
