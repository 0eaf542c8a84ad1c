/*
 * Creates GetLiveVoiceBroadcastChunksUseCase objects for Dagger from an ActiveSessionHolder and a
 * GetVoiceBroadcastStateEventUseCase. The constructor or create stores a provider for each. get
 * resolves both and passes them to newInstance, which calls the use case constructor. No scope is
 * recorded, so each get yields a new use case.
 */
package com.velvotro.mobile.features.voicebroadcast.listening.usecase;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLiveVoiceBroadcastChunksUseCase_Factory implements Factory<GetLiveVoiceBroadcastChunksUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider;

  public GetLiveVoiceBroadcastChunksUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getVoiceBroadcastEventUseCaseProvider = getVoiceBroadcastEventUseCaseProvider;
  }

  /**
   * Resolves the session holder before the state-event use case, by Java's left-to-right argument
   * evaluation. A provider that throws stops construction, and the exception reaches the caller of
   * get.
   */
  @Override
  public GetLiveVoiceBroadcastChunksUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), getVoiceBroadcastEventUseCaseProvider.get());
  }

  public static GetLiveVoiceBroadcastChunksUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider) {
    return new GetLiveVoiceBroadcastChunksUseCase_Factory(activeSessionHolderProvider, getVoiceBroadcastEventUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so no provider is consulted.
   */
  public static GetLiveVoiceBroadcastChunksUseCase newInstance(
      ActiveSessionHolder activeSessionHolder,
      GetVoiceBroadcastStateEventUseCase getVoiceBroadcastEventUseCase) {
    return new GetLiveVoiceBroadcastChunksUseCase(activeSessionHolder, getVoiceBroadcastEventUseCase);
  }
}
