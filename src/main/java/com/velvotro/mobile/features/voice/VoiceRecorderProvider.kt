package com.velvotro.mobile.features.voice

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import com.velvotro.mobile.features.VectorFeatures
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import java.io.File
import javax.inject.Inject

/**
 * Provides the recorder of voice messages that the device can run: the platform's recorder, Ogg/Opus where the device
 * has it (Android 10 on), else AAC.
 */
class VoiceRecorderProvider @Inject constructor(
        private val context: Context,
        private val vectorFeatures: VectorFeatures,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
) {
    /** A recorder writing into [file], started; its file's media type is [mimeType]. */
    fun startRecorder(file: File): Pair<MediaRecorder, String> {
        val opus = buildVersionSdkIntProvider.get() >= Build.VERSION_CODES.Q
        @Suppress("DEPRECATION")
        val recorder = if (buildVersionSdkIntProvider.get() >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(if (opus) MediaRecorder.OutputFormat.OGG else MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(if (opus) MediaRecorder.AudioEncoder.OPUS else MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            recorder.release()
            throw e
        }
        return recorder to if (opus) "audio/ogg" else "audio/mp4"
    }
}
