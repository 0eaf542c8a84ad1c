/*
 * Binds the voice broadcast interfaces to their implementations in the singleton graph, so classes
 * ask for the interface and Hilt supplies the implementation.
 */
package com.velvotro.mobile.core.di

import com.velvotro.mobile.features.voicebroadcast.listening.VoiceBroadcastPlayer
import com.velvotro.mobile.features.voicebroadcast.listening.VoiceBroadcastPlayerImpl
import com.velvotro.mobile.features.voicebroadcast.recording.DefaultVoiceBroadcastRecorder
import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The voice broadcast player and recorder.
 */
@Module
@InstallIn(SingletonComponent::class)
interface VoiceModule {

    /**
     * VoiceBroadcastPlayerImpl must itself be injectable. Binds adds no scope, so sharing follows
     * the implementation's own annotation.
     */
    @Binds
    fun bindVoiceBroadcastPlayer(player: VoiceBroadcastPlayerImpl): VoiceBroadcastPlayer

    @Binds
    fun bindVoiceBroadcastRecorder(recorder: DefaultVoiceBroadcastRecorder): VoiceBroadcastRecorder
}
