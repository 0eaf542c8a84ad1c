/*
 * Builds, in code, a hidden row of elapsed-time text and a cancel button, and shows it while
 * render is told that recording is on. A ticker reads the injected clock every TICK_MILLIS to
 * refresh the time and, once the configured maximum is reached, calls onCancel itself, the same
 * callback the cancel button uses.
 */
package com.velvotro.mobile.features.home.room.detail.composer.voice

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.room.detail.timeline.item.formatDuration
import javax.inject.Inject

/**
 * The composer's voice message recorder: while recording, how long it has recorded (the clock tells it), and a button
 * that cancels the recording; the composer's button stops it and sends it.
 */
class VoiceMessageRecorderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_VoiceMessageRecorderView(context, attrs, defStyleAttr) {

    @Inject lateinit var clock: Clock
    @Inject lateinit var voiceMessageConfig: VoiceMessageConfig

    /** Told when the user cancels the recording. */
    var onCancel: (() -> Unit)? = null

    /**
     * Clock time when render last switched recording on; the elapsed time counts from it.
     */
    private var startedAt = 0L

    private val timerView = TextView(context).apply { id = R.id.voiceMessageTimerView }
    private val cancelView = TextView(context).apply {
        id = R.id.voiceMessageCancelView
        setText(R.string.composer_cancel)
        setOnClickListener { onCancel?.invoke() }
    }

    private val ticker = object : Runnable {
        override fun run() {
            // For example a startedAt of 10 000 and a clock reading of 11 500 give 1 500 ms.
            val elapsed = (clock.epochMillis() - startedAt).toInt()
            timerView.text = context.getString(R.string.voice_message_recording, formatDuration(elapsed))
            // With maxDurationMillis at 900 000, the first tick at or past that calls onCancel and
            // schedules no next tick; earlier ticks post another run.
            if (elapsed >= voiceMessageConfig.maxDurationMillis) onCancel?.invoke() else postDelayed(this, TICK_MILLIS)
        }
    }

    init {
        setBackgroundResource(R.color.timeline_tile_bg)
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(PADDING, PADDING, PADDING, PADDING)
            addView(timerView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(cancelView)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        isVisible = false
    }

    fun render(isRecording: Boolean) {
        // A repeated render with the same flag does nothing, so the timer is not restarted on
        // every state update.
        if (isRecording == isVisible) return
        isVisible = isRecording
        // Pending ticks are dropped before a restart, so at most one chain of ticks runs.
        removeCallbacks(ticker)
        if (isRecording) {
            startedAt = clock.epochMillis()
            // Runs straight away so the time shows at once, then reschedules itself with
            // postDelayed.
            ticker.run()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the ticks once the view leaves the window.
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TICK_MILLIS = 500L
        const val PADDING = 24
    }
}
