package com.velvotro.mobile.features.voicebroadcast.recording

import java.io.File

/**
 * Records a voice broadcast in chunks.
 */
interface VoiceBroadcastRecorder {
    /** Hears each finished chunk: its file, media type, sequence number (from 1) and length. */
    fun interface Listener {
        fun onChunk(file: File, mimeType: String, sequence: Int, durationMillis: Int)
    }

    /** The sequence number of the last chunk given. */
    val lastSequence: Int

    fun startRecord(chunkLengthSeconds: Int, listener: Listener)

    /** Ends the current chunk (given to the listener) until [resumeRecord]. */
    fun pauseRecord()

    fun resumeRecord()

    /** Ends the current chunk and the recording. */
    fun stopRecord()
}
