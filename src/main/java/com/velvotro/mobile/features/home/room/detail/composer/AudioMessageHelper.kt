package com.velvotro.mobile.features.home.room.detail.composer

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.voice.VoiceRecorderProvider
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import java.io.File
import javax.inject.Inject

/**
 * Records and plays back the composer's voice messages: the recording samples the microphone's level for the
 * waveform; playback streams the message from the homeserver's media repository.
 */
class AudioMessageHelper @Inject constructor(
        private val context: Context,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val buildMeta: BuildMeta,
        private val voiceRecorderProvider: VoiceRecorderProvider,
) {
    /** A finished recording: the file to send, its waveform (levels 0 to 1024) and its length. */
    class Recording(val attachment: ContentAttachmentData, val waveform: List<Int>, val durationMillis: Int)

    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var mimeType: String? = null
    private var startedAt = 0L
    private val amplitudes = mutableListOf<Int>()
    private var player: MediaPlayer? = null

    private val sampler = object : Runnable {
        override fun run() {
            val recorder = recorder ?: return
            amplitudes += runCatching { recorder.maxAmplitude }.getOrDefault(0) * MAX_LEVEL / Short.MAX_VALUE
            handler.postDelayed(this, SAMPLE_MILLIS)
        }
    }

    fun startRecording() {
        val output = File(context.cacheDir, "voice_${System.currentTimeMillis()}").also { file = it }
        output.createNewFile()
        val (started, type) = voiceRecorderProvider.startRecorder(output)
        recorder = started
        mimeType = type
        startedAt = System.currentTimeMillis()
        amplitudes.clear()
        handler.postDelayed(sampler, SAMPLE_MILLIS)
    }

    /** Stops the recording; null when none was running or when nothing valid was captured. */
    fun stopRecording(): Recording? {
        val recorder = recorder ?: return null
        val output = file ?: return null
        handler.removeCallbacks(sampler)
        val stopped = runCatching { recorder.stop() }.isSuccess
        recorder.release()
        this.recorder = null
        if (!stopped) {
            output.delete()
            return null
        }
        val attachment = ContentAttachmentData(output.length(), "Voice message", Uri.fromFile(output), mimeType, ContentAttachmentData.Type.AUDIO)
        return Recording(attachment, amplitudes.toList(), (System.currentTimeMillis() - startedAt).toInt())
    }

    /** Plays the audio message [id] from [url] (with the request [headers]), or stops it when it is the one playing. */
    fun playOrPause(id: String, url: Uri, headers: Map<String, String>) {
        val wasPlaying = playbackTracker.playingId == id
        player?.release()
        player = null
        playbackTracker.stopPlayback()
        if (wasPlaying) return
        player = MediaPlayer().apply {
            setDataSource(context, url, headers)
            setOnPreparedListener { start() }
            setOnCompletionListener { mp ->
                playbackTracker.stopPlayback()
                mp.release()
                if (player === mp) player = null
            }
            prepareAsync()
        }
        playbackTracker.startPlayback(id)
    }

    private companion object {
        const val SAMPLE_MILLIS = 100L
        const val MAX_LEVEL = 1024
    }
}
