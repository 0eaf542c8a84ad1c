package com.velvotro.mobile.features.voicebroadcast.recording.usecase

import android.content.Context
import android.net.Uri
import com.velvotro.mobile.R
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import com.velvotro.mobile.features.voicebroadcast.voiceBroadcastId
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.EventType
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import com.velvotro.mobile.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Starts the recording of a voice broadcast in a room.
 */
class StartVoiceBroadcastUseCase @Inject constructor(
        private val session: Session,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val context: Context,
        private val buildMeta: BuildMeta,
        private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
        private val stopVoiceBroadcastUseCase: StopVoiceBroadcastUseCase,
        private val pauseVoiceBroadcastUseCase: PauseVoiceBroadcastUseCase,
) {
    /**
     * Sends the "started" state of the user's broadcast in [roomId] and records it, each chunk sent as a voice message
     * referring to the broadcast, until it stops; refused while a broadcast of the room is live. The user's live broadcast
     * in another room, which the one recorder records, is stopped first.
     */
    suspend fun execute(roomId: String) {
        val room = session.roomService().getRoom(roomId) ?: return
        if (getRoomLiveVoiceBroadcastsUseCase.execute(roomId).isNotEmpty()) throw VoiceBroadcastFailure(context.getString(R.string.voice_broadcast_already_live))
        playbackTracker.stopPlayback()
        val me = session.myUserId
        session.roomService().getRoomSummaries().map { it.roomId }
                .filter { other -> getRoomLiveVoiceBroadcastsUseCase.execute(other).any { it.stateKey == me } }
                .forEach { stopVoiceBroadcastUseCase.execute(it) }
        val info = mapOf("state" to VoiceBroadcastConstants.STARTED, "chunk_length" to VoiceBroadcastConstants.CHUNK_LENGTH_SECONDS,
                "device_id" to session.sessionParams.deviceId.orEmpty())
        room.stateService().sendStateEvent(VoiceBroadcastConstants.STATE_INFO, me, info)
        val broadcastId = withTimeout(START_TIMEOUT_MILLIS) {
            room.stateService().getStateEventsLive().mapNotNull {
                getRoomLiveVoiceBroadcastsUseCase.execute(roomId).firstOrNull { it.stateKey == me }?.voiceBroadcastId()
            }.first()
        }
        voiceBroadcastRecorder.startRecord(VoiceBroadcastConstants.CHUNK_LENGTH_SECONDS) { file, mimeType, sequence, durationMillis ->
            val attachment = ContentAttachmentData(file.length(), "Voice broadcast part $sequence", Uri.fromFile(file), mimeType, ContentAttachmentData.Type.AUDIO)
            room.sendService().sendMedia(attachment, isVoiceMessage = true, duration = durationMillis, extraContent = mapOf(
                    VoiceBroadcastConstants.CHUNK to mapOf("sequence" to sequence),
                    "m.relates_to" to mapOf("rel_type" to EventType.REL_REFERENCE, "event_id" to broadcastId)))
        }
        // the recording follows the broadcast's state until it stops: a resume records again
        room.stateService().getStateEventsLive()
                .map { getRoomLiveVoiceBroadcastsUseCase.execute(roomId).firstOrNull { it.stateKey == me }?.content?.get("state") }
                .distinctUntilChanged()
                .takeWhile { it != null }
                .collect { if (it == VoiceBroadcastConstants.RESUMED) voiceBroadcastRecorder.resumeRecord() }
    }
}

/** A broadcast can't start: [message] says why. */
class VoiceBroadcastFailure(message: String) : Exception(message)

private const val START_TIMEOUT_MILLIS = 30_000L
