package com.velvotro.mobile.features.voicebroadcast.recording

/**
 * Records a voice broadcast in chunks.
 */
interface VoiceBroadcastRecorder
