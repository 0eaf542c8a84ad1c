/*
 * Creates VoiceBroadcastHelper objects for Dagger from five dependencies: the start, pause, resume
 * and stop voice broadcast use cases and a VoiceBroadcastPlayer. The constructor or create keeps
 * one provider per dependency. get resolves all five and forwards them to newInstance, which
 * passes them in the same order to the VoiceBroadcastHelper constructor. No scope is recorded in
 * the metadata, and nothing here shares a helper between callers.
 */
package com.velvotro.mobile.features.voicebroadcast;

import com.velvotro.mobile.features.voicebroadcast.listening.VoiceBroadcastPlayer;
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.PauseVoiceBroadcastUseCase;
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.ResumeVoiceBroadcastUseCase;
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.StartVoiceBroadcastUseCase;
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.StopVoiceBroadcastUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceBroadcastHelper_Factory implements Factory<VoiceBroadcastHelper> {
  /**
   * The five provider fields are final and set only in the constructor, so the factory's
   * dependencies are fixed for its lifetime.
   */
  private final Provider<StartVoiceBroadcastUseCase> startVoiceBroadcastUseCaseProvider;

  private final Provider<PauseVoiceBroadcastUseCase> pauseVoiceBroadcastUseCaseProvider;

  private final Provider<ResumeVoiceBroadcastUseCase> resumeVoiceBroadcastUseCaseProvider;

  private final Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider;

  private final Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider;

  public VoiceBroadcastHelper_Factory(
      Provider<StartVoiceBroadcastUseCase> startVoiceBroadcastUseCaseProvider,
      Provider<PauseVoiceBroadcastUseCase> pauseVoiceBroadcastUseCaseProvider,
      Provider<ResumeVoiceBroadcastUseCase> resumeVoiceBroadcastUseCaseProvider,
      Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider) {
    this.startVoiceBroadcastUseCaseProvider = startVoiceBroadcastUseCaseProvider;
    this.pauseVoiceBroadcastUseCaseProvider = pauseVoiceBroadcastUseCaseProvider;
    this.resumeVoiceBroadcastUseCaseProvider = resumeVoiceBroadcastUseCaseProvider;
    this.stopVoiceBroadcastUseCaseProvider = stopVoiceBroadcastUseCaseProvider;
    this.voiceBroadcastPlayerProvider = voiceBroadcastPlayerProvider;
  }

  /**
   * Resolves the providers left to right: start, pause, resume, stop, then player. Any side
   * effects of those providers therefore happen in that order, and each call returns a new helper
   * built from whatever the providers return at that moment.
   */
  @Override
  public VoiceBroadcastHelper get() {
    return newInstance(startVoiceBroadcastUseCaseProvider.get(), pauseVoiceBroadcastUseCaseProvider.get(), resumeVoiceBroadcastUseCaseProvider.get(), stopVoiceBroadcastUseCaseProvider.get(), voiceBroadcastPlayerProvider.get());
  }

  public static VoiceBroadcastHelper_Factory create(
      Provider<StartVoiceBroadcastUseCase> startVoiceBroadcastUseCaseProvider,
      Provider<PauseVoiceBroadcastUseCase> pauseVoiceBroadcastUseCaseProvider,
      Provider<ResumeVoiceBroadcastUseCase> resumeVoiceBroadcastUseCaseProvider,
      Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider) {
    return new VoiceBroadcastHelper_Factory(startVoiceBroadcastUseCaseProvider, pauseVoiceBroadcastUseCaseProvider, resumeVoiceBroadcastUseCaseProvider, stopVoiceBroadcastUseCaseProvider, voiceBroadcastPlayerProvider);
  }

  /**
   * Builds a helper straight from five ready instances without touching any provider. get
   * delegates here, so both paths construct helpers the same way and pass arguments in the same
   * order.
   */
  public static VoiceBroadcastHelper newInstance(StartVoiceBroadcastUseCase startVoiceBroadcastUseCase,
      PauseVoiceBroadcastUseCase pauseVoiceBroadcastUseCase,
      ResumeVoiceBroadcastUseCase resumeVoiceBroadcastUseCase,
      StopVoiceBroadcastUseCase stopVoiceBroadcastUseCase,
      VoiceBroadcastPlayer voiceBroadcastPlayer) {
    return new VoiceBroadcastHelper(startVoiceBroadcastUseCase, pauseVoiceBroadcastUseCase, resumeVoiceBroadcastUseCase, stopVoiceBroadcastUseCase, voiceBroadcastPlayer);
  }
}
