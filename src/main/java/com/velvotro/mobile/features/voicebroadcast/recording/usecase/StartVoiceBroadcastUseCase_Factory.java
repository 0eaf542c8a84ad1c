/*
 * Builds StartVoiceBroadcastUseCase objects for Dagger from eight dependencies: the session, the
 * recorder, the audio playback tracker, an Android Context, BuildMeta, the live-broadcast lookup
 * use case, and the stop and pause use cases. The constructor and create only store the eight
 * providers. Each get() call resolves all of them at that moment and forwards them in a fixed
 * order to newInstance, which calls the use case constructor. Because the stop and pause use cases
 * are inputs, they must be resolvable wherever this factory is used.
 */
package com.velvotro.mobile.features.voicebroadcast.recording.usecase;

import android.content.Context;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder;
import com.velvotro.mobile.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartVoiceBroadcastUseCase_Factory implements Factory<StartVoiceBroadcastUseCase> {
  /**
   * These fields hold providers, not values. Nothing is resolved until get() runs, so constructing
   * the factory pulls in none of the eight dependencies.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  private final Provider<AudioMessagePlaybackTracker> playbackTrackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider;

  private final Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider;

  private final Provider<PauseVoiceBroadcastUseCase> pauseVoiceBroadcastUseCaseProvider;

  /**
   * The parameter order is the same here, in create and in newInstance. All eight types differ, so
   * a swapped argument fails to compile instead of wiring the wrong object.
   */
  public StartVoiceBroadcastUseCase_Factory(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<Context> contextProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider,
      Provider<PauseVoiceBroadcastUseCase> pauseVoiceBroadcastUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.getRoomLiveVoiceBroadcastsUseCaseProvider = getRoomLiveVoiceBroadcastsUseCaseProvider;
    this.stopVoiceBroadcastUseCaseProvider = stopVoiceBroadcastUseCaseProvider;
    this.pauseVoiceBroadcastUseCaseProvider = pauseVoiceBroadcastUseCaseProvider;
  }

  @Override
  public StartVoiceBroadcastUseCase get() {
    // Resolves all eight providers left to right and builds a new use case on every call; whether
    // the resolved objects are shared between calls depends on each provider. A null provider
    // makes this throw NullPointerException before any use case is built.
    return newInstance(sessionProvider.get(), voiceBroadcastRecorderProvider.get(), playbackTrackerProvider.get(), contextProvider.get(), buildMetaProvider.get(), getRoomLiveVoiceBroadcastsUseCaseProvider.get(), stopVoiceBroadcastUseCaseProvider.get(), pauseVoiceBroadcastUseCaseProvider.get());
  }

  public static StartVoiceBroadcastUseCase_Factory create(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<Context> contextProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider,
      Provider<PauseVoiceBroadcastUseCase> pauseVoiceBroadcastUseCaseProvider) {
    return new StartVoiceBroadcastUseCase_Factory(sessionProvider, voiceBroadcastRecorderProvider, playbackTrackerProvider, contextProvider, buildMetaProvider, getRoomLiveVoiceBroadcastsUseCaseProvider, stopVoiceBroadcastUseCaseProvider, pauseVoiceBroadcastUseCaseProvider);
  }

  /**
   * The parameters whose names end in Provider receive resolved objects here, not Provider
   * wrappers. Their order matches the use case constructor call below.
   */
  public static StartVoiceBroadcastUseCase newInstance(Session session,
      VoiceBroadcastRecorder voiceBroadcastRecorder,
      AudioMessagePlaybackTracker playbackTrackerProvider, Context context,
      BuildMeta buildMetaProvider,
      GetRoomLiveVoiceBroadcastsUseCase getRoomLiveVoiceBroadcastsUseCaseProvider,
      StopVoiceBroadcastUseCase stopVoiceBroadcastUseCaseProvider,
      PauseVoiceBroadcastUseCase pauseVoiceBroadcastUseCaseProvider) {
    return new StartVoiceBroadcastUseCase(session, voiceBroadcastRecorder, playbackTrackerProvider, context, buildMetaProvider, getRoomLiveVoiceBroadcastsUseCaseProvider, stopVoiceBroadcastUseCaseProvider, pauseVoiceBroadcastUseCaseProvider);
  }
}
