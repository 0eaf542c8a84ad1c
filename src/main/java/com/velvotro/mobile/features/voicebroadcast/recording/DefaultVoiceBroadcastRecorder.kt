/*
 * Records a voice broadcast as consecutive files. startChunk opens a recorder on a new cache file
 * and schedules nextChunk on the main looper, which ends the chunk and starts the next one every
 * chunkMillis. endChunk hands each finished file to the listener with the next sequence number.
 */
package com.velvotro.mobile.features.voicebroadcast.recording

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.velvotro.mobile.features.voice.VoiceRecorderProvider
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/** The app's [VoiceBroadcastRecorder]: the platform recorder, a new file each chunk length. */
@Singleton
class DefaultVoiceBroadcastRecorder @Inject constructor(
        private val context: Context,
        private val voiceRecorderProvider: VoiceRecorderProvider,
) : VoiceBroadcastRecorder {

    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var mimeType = ""
    private var startedAt = 0L
    private var chunkMillis = 0L
    private var listener: VoiceBroadcastRecorder.Listener? = null
    override var lastSequence = 0
        private set

    private val nextChunk = Runnable {
        endChunk()
        startChunk()
    }

    override fun startRecord(chunkLengthSeconds: Int, listener: VoiceBroadcastRecorder.Listener) {
        stopRecord()
        this.listener = listener
        // E.g. 30 seconds gives 30000 ms between rollovers.
        chunkMillis = chunkLengthSeconds * 1000L
        lastSequence = 0
        startChunk()
    }

    override fun pauseRecord() = endChunk()

    override fun resumeRecord() {
        // Only after a pause: stopRecord clears listener, and a running recorder means nothing is
        // paused.
        if (listener != null && recorder == null) startChunk()
    }

    override fun stopRecord() {
        endChunk()
        listener = null
    }

    private fun startChunk() {
        val output = File(context.cacheDir, "voice_broadcast_${System.currentTimeMillis()}").also { file = it }
        output.createNewFile()
        val (started, type) = voiceRecorderProvider.startRecorder(output)
        recorder = started
        mimeType = type
        startedAt = System.currentTimeMillis()
        handler.postDelayed(nextChunk, chunkMillis)
    }

    private fun endChunk() {
        // Cancelled first so a pending rollover cannot start a chunk after a pause or stop.
        handler.removeCallbacks(nextChunk)
        val recorder = recorder ?: return
        this.recorder = null
        val stopped = runCatching { recorder.stop() }.isSuccess
        recorder.release()
        // A failed stop, e.g. with no audio recorded yet, deletes the file and yields no chunk, so
        // the sequence does not advance.
        if (!stopped) {
            file?.delete()
            return
        }
        // Pre-increment makes the first chunk 1; the duration is wall time since startChunk.
        listener?.onChunk(file ?: return, mimeType, ++lastSequence, (System.currentTimeMillis() - startedAt).toInt())
    }
}
