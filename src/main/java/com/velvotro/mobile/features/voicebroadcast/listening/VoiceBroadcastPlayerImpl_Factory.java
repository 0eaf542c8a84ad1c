/*
 * Creates VoiceBroadcastPlayerImpl objects for Dagger from an ActiveSessionHolder, an
 * AudioMessagePlaybackTracker and two use cases, one for the live voice broadcast state event and
 * one for live broadcast chunks. The constructor or create stores a provider for each. get
 * resolves all four and passes them through newInstance to the VoiceBroadcastPlayerImpl
 * constructor. The Singleton scope is recorded only as metadata, so sharing one player has to come
 * from whatever wraps this factory.
 */
package com.velvotro.mobile.features.voicebroadcast.listening;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import com.velvotro.mobile.features.voicebroadcast.listening.usecase.GetLiveVoiceBroadcastChunksUseCase;
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoiceBroadcastPlayerImpl_Factory implements Factory<VoiceBroadcastPlayerImpl> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<AudioMessagePlaybackTracker> playbackTrackerProvider;

  private final Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastEventUseCaseProvider;

  private final Provider<GetLiveVoiceBroadcastChunksUseCase> getLiveVoiceBroadcastChunksUseCaseProvider;

  public VoiceBroadcastPlayerImpl_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastEventUseCaseProvider,
      Provider<GetLiveVoiceBroadcastChunksUseCase> getLiveVoiceBroadcastChunksUseCaseProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.getVoiceBroadcastEventUseCaseProvider = getVoiceBroadcastEventUseCaseProvider;
    this.getLiveVoiceBroadcastChunksUseCaseProvider = getLiveVoiceBroadcastChunksUseCaseProvider;
  }

  /**
   * Calls the four providers in argument order (session holder, playback tracker, state-event use
   * case, chunks use case) and builds a new player from the results. Since the factory holds no
   * instance field, each call yields a separate player unless an outer wrapper caches it.
   */
  @Override
  public VoiceBroadcastPlayerImpl get() {
    return newInstance(sessionHolderProvider.get(), playbackTrackerProvider.get(), getVoiceBroadcastEventUseCaseProvider.get(), getLiveVoiceBroadcastChunksUseCaseProvider.get());
  }

  public static VoiceBroadcastPlayerImpl_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastEventUseCaseProvider,
      Provider<GetLiveVoiceBroadcastChunksUseCase> getLiveVoiceBroadcastChunksUseCaseProvider) {
    return new VoiceBroadcastPlayerImpl_Factory(sessionHolderProvider, playbackTrackerProvider, getVoiceBroadcastEventUseCaseProvider, getLiveVoiceBroadcastChunksUseCaseProvider);
  }

  /**
   * Constructs the player directly from four ready instances, bypassing the providers. get routes
   * through here, so both paths pass arguments in the same order.
   */
  public static VoiceBroadcastPlayerImpl newInstance(ActiveSessionHolder sessionHolder,
      AudioMessagePlaybackTracker playbackTracker,
      GetVoiceBroadcastStateEventLiveUseCase getVoiceBroadcastEventUseCase,
      GetLiveVoiceBroadcastChunksUseCase getLiveVoiceBroadcastChunksUseCase) {
    return new VoiceBroadcastPlayerImpl(sessionHolder, playbackTracker, getVoiceBroadcastEventUseCase, getLiveVoiceBroadcastChunksUseCase);
  }
}
