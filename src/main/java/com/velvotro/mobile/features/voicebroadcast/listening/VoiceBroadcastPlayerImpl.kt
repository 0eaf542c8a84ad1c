/*
 * Singleton player that streams a voice broadcast chunk by chunk. playOrPause stops whatever
 * plays, then, unless the same broadcast was playing, registers with the playback tracker and
 * collects the live chunk list combined with the recorder's state event. playNext starts a
 * MediaPlayer for the next unplayed chunk, and each completion advances played and calls playNext
 * again. The tracker's playing id is shared with the rest of the timeline and decides both the
 * toggle and when to stop.
 */
package com.velvotro.mobile.features.voicebroadcast.listening

import android.media.MediaPlayer
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import com.velvotro.mobile.features.voicebroadcast.listening.usecase.chunkSequence
import com.velvotro.mobile.features.voicebroadcast.voiceBroadcastId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.Event
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.voicebroadcast.listening.usecase.GetLiveVoiceBroadcastChunksUseCase
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the chunks of a voice broadcast one after the other, following the live ones.
 */
@Singleton
class VoiceBroadcastPlayerImpl @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val getVoiceBroadcastEventUseCase: GetVoiceBroadcastStateEventLiveUseCase,
        private val getLiveVoiceBroadcastChunksUseCase: GetLiveVoiceBroadcastChunksUseCase,
) : VoiceBroadcastPlayer {

    /**
     * SupervisorJob keeps the scope alive after each collecting job is cancelled, and Main runs
     * the collection on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    private var player: MediaPlayer? = null
    private var chunks = emptyList<Event>()
    private var isStopped = false
    private var played = 0
    override var playingSequence: Int? = null
        private set

    override fun playOrPause(roomId: String, voiceBroadcastId: String) {
        val wasPlaying = playbackTracker.playingId == voiceBroadcastId
        stop()
        if (wasPlaying) return
        // The broadcast id is the started event's id, and its sender is the recorder whose state
        // event is followed. When the room or the event is missing, playback stays stopped.
        val recorderId = sessionHolder.getActiveSession().roomService().getRoom(roomId)?.timelineService()?.getTimelineEvent(voiceBroadcastId)?.root?.senderId ?: return
        playbackTracker.startPlayback(voiceBroadcastId)
        playbackTracker.track(object : AudioMessagePlaybackTracker.Listener {
            override fun onPlayingChanged(playingId: String?) {
                // Another broadcast or message taking over the tracker stops this one and removes
                // this listener.
                if (playingId != voiceBroadcastId) stop().also { playbackTracker.untrack(this) }
            }
        })
        val stateFlow = getVoiceBroadcastEventUseCase.execute(roomId, recorderId)
        job = scope.launch {
            getLiveVoiceBroadcastChunksUseCase.execute(roomId, voiceBroadcastId).combine(stateFlow) { list, state -> list to state }.collect { (list, state) ->
                chunks = list
                isStopped = state?.voiceBroadcastId() == voiceBroadcastId && state.content?.get("state") == VoiceBroadcastConstants.STOPPED
                // A new list never interrupts a playing chunk; it is read when that chunk
                // completes.
                if (player == null) playNext()
            }
        }
    }

    /** Plays the chunk after the last one played; none yet: waits for it, or ends when the broadcast is stopped. */
    private fun playNext() {
        // Chunks are sorted by sequence, so this is the lowest one after played; e.g. with played
        // 2 and chunks 1 to 4, chunk 3 is picked.
        val chunk = chunks.firstOrNull { (it.chunkSequence() ?: 0) > played }
        val media = (chunk?.content?.get("url") as? String)?.removePrefix("mxc://")
        if (chunk == null || media == null) {
            // With no next chunk, a live broadcast waits for the next emission, and a stopped one
            // ends playback.
            if (isStopped) playbackTracker.stopPlayback()
            return
        }
        val url = sessionHolder.getActiveSession().sessionParams.homeServerUrl.trimEnd('/') + "/_matrix/media/v3/download/" + media
        playingSequence = chunk.chunkSequence()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { start() }
            setOnCompletionListener {
                release()
                player = null
                played = playingSequence ?: played
                playNext()
            }
            prepareAsync()
        }
    }

    private fun stop() {
        job?.cancel()
        player?.release()
        player = null
        playingSequence = null
        // Resetting played makes the next play start from the first chunk.
        played = 0
        if (playbackTracker.playingId != null) playbackTracker.stopPlayback()
    }
}
