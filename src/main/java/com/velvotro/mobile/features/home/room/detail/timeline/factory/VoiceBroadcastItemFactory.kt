package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.voicebroadcast.listening.VoiceBroadcastPlayer
import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

class VoiceBroadcastItemFactory @Inject constructor(
        private val session: Session,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val colorProvider: ColorProvider,
        private val drawableProvider: DrawableProvider,
        private val errorFormatter: ErrorFormatter,
        private val voiceBroadcastRecorder: VoiceBroadcastRecorder,
        private val voiceBroadcastPlayer: VoiceBroadcastPlayer,
        private val playbackTracker: AudioMessagePlaybackTracker,
        private val noticeItemFactory: NoticeItemFactory,
)
