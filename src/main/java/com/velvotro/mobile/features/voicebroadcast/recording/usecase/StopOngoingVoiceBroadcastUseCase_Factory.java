/*
 * Builds StopOngoingVoiceBroadcastUseCase objects for Dagger from an ActiveSessionHolder, the
 * live-broadcast lookup use case and VoiceBroadcastHelper. Unlike the pause, resume, start and
 * stop factories, it takes the session holder rather than a Session. The constructor and create
 * store the three providers, and each get() call resolves them and passes them to newInstance.
 */
package com.velvotro.mobile.features.voicebroadcast.recording.usecase;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper;
import com.velvotro.mobile.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopOngoingVoiceBroadcastUseCase_Factory implements Factory<StopOngoingVoiceBroadcastUseCase> {
  /**
   * Only the holder is injected here; this factory stores no Session provider.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider;

  private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

  public StopOngoingVoiceBroadcastUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getRoomLiveVoiceBroadcastsUseCaseProvider = getRoomLiveVoiceBroadcastsUseCaseProvider;
    this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
  }

  @Override
  public StopOngoingVoiceBroadcastUseCase get() {
    // Resolves the three providers in constructor order on every call and returns a new use case
    // each time; nothing is cached in the factory.
    return newInstance(activeSessionHolderProvider.get(), getRoomLiveVoiceBroadcastsUseCaseProvider.get(), voiceBroadcastHelperProvider.get());
  }

  public static StopOngoingVoiceBroadcastUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider) {
    return new StopOngoingVoiceBroadcastUseCase_Factory(activeSessionHolderProvider, getRoomLiveVoiceBroadcastsUseCaseProvider, voiceBroadcastHelperProvider);
  }

  /**
   * Builds the use case from objects that are already resolved, without going through providers;
   * get() relies on it for construction.
   */
  public static StopOngoingVoiceBroadcastUseCase newInstance(
      ActiveSessionHolder activeSessionHolder,
      GetRoomLiveVoiceBroadcastsUseCase getRoomLiveVoiceBroadcastsUseCase,
      VoiceBroadcastHelper voiceBroadcastHelper) {
    return new StopOngoingVoiceBroadcastUseCase(activeSessionHolder, getRoomLiveVoiceBroadcastsUseCase, voiceBroadcastHelper);
  }
}
