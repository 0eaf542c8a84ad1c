package com.velvotro.mobile.features.home.room.detail

import android.os.Handler
import android.os.Looper
import com.velvotro.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/** A chat effect: the message type of its command, and the emojis that start it in any message. */
enum class ChatEffect(val messageType: String, val emojis: List<String>) {
    CONFETTI("com.velvotro.effect.confetti", listOf("🎉", "🎊")),
    SNOWFALL("com.velvotro.effect.snowfall", listOf("❄️", "☃️", "⛄"));

    companion object {
        fun ofMessageType(messageType: String?) = values().firstOrNull { it.messageType == messageType }
    }
}

/**
 * Plays the timeline's chat effects (the layout's confetti and snowfall views); the clock tells it the time now, so
 * that only a new message starts one, and the effect stops after a while.
 */
class ChatEffectManager @Inject constructor(
        private val clock: Clock,
) {

    interface Delegate {
        fun stopEffects()
        fun shouldStartEffect(effect: ChatEffect)
    }

    var delegate: Delegate? = null

    private val handler = Handler(Looper.getMainLooper())
    private var playing: ChatEffect? = null

    fun checkForEffect(event: TimelineEvent) {
        if (playing != null || clock.epochMillis() - (event.root.originServerTs ?: 0) > MAX_AGE_MILLIS) return
        val content = event.content.orEmpty()
        val body = content["body"] as? String ?: return
        val effect = ChatEffect.ofMessageType(content["msgtype"] as? String) ?: ChatEffect.values().firstOrNull { it.emojis.any(body::contains) } ?: return
        playing = effect
        delegate?.shouldStartEffect(effect)
        handler.postDelayed({ stop() }, EFFECT_DURATION_MILLIS)
    }

    private fun stop() {
        playing = null
        delegate?.stopEffects()
    }

    fun dispose() {
        handler.removeCallbacksAndMessages(null)
        playing = null
    }

    private companion object {
        const val MAX_AGE_MILLIS = 10_000L
        const val EFFECT_DURATION_MILLIS = 4_000L
    }
}
