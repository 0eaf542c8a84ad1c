/*
 * Supplies GetLatestPreviewableEventUseCase objects through Dagger's Factory interface by holding
 * three providers and reading all of them on each get(). get() hands the three values to
 * newInstance in constructor order, so every call builds a new use case object. create only wraps
 * providers that are already built. newInstance lets callers that already have the three
 * dependencies build the use case without providers.
 */
package com.velvotro.mobile.features.home.room.list.usecase;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLatestPreviewableEventUseCase_Factory implements Factory<GetLatestPreviewableEventUseCase> {
  /**
   * Read only inside get(), so the session holder is fetched when a use case is built, not when
   * the factory is built.
   */
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public GetLatestPreviewableEventUseCase_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.getRoomLiveVoiceBroadcastsUseCaseProvider = getRoomLiveVoiceBroadcastsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public GetLatestPreviewableEventUseCase get() {
    // Each provider is read once per call, in the same order as the constructor parameters;
    // whether a provider returns a shared or a fresh object depends on its own binding, not on
    // this factory.
    return newInstance(sessionHolderProvider.get(), getRoomLiveVoiceBroadcastsUseCaseProvider.get(), vectorPreferencesProvider.get());
  }

  public static GetLatestPreviewableEventUseCase_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<GetRoomLiveVoiceBroadcastsUseCase> getRoomLiveVoiceBroadcastsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    // Providers are stored as given, with no null check here.
    return new GetLatestPreviewableEventUseCase_Factory(sessionHolderProvider, getRoomLiveVoiceBroadcastsUseCaseProvider, vectorPreferencesProvider);
  }

  public static GetLatestPreviewableEventUseCase newInstance(ActiveSessionHolder sessionHolder,
      GetRoomLiveVoiceBroadcastsUseCase getRoomLiveVoiceBroadcastsUseCase,
      VectorPreferences vectorPreferences) {
    // Calls the use case constructor directly, so it works the same with or without a dependency
    // graph.
    return new GetLatestPreviewableEventUseCase(sessionHolder, getRoomLiveVoiceBroadcastsUseCase, vectorPreferences);
  }
}
