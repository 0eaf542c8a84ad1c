package com.velvotro.mobile.features.voicebroadcast.listening

/**
 * Plays voice broadcasts.
 */
interface VoiceBroadcastPlayer
