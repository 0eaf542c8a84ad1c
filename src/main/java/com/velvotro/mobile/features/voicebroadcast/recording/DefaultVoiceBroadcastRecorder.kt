package com.velvotro.mobile.features.voicebroadcast.recording

import javax.inject.Inject
import javax.inject.Singleton

/** The app's [VoiceBroadcastRecorder]; the interface has no operations yet. */
@Singleton
class DefaultVoiceBroadcastRecorder @Inject constructor() : VoiceBroadcastRecorder
