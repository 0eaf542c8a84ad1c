/*
 * Builds a GetRoomLiveVoiceBroadcastsUseCase for Dagger from two providers: one for the active
 * session holder and one for the voice broadcast state-event use case. The graph calls create once
 * with both providers. After that, each get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get yields a separate
 * use case unless a scoping wrapper sits around this factory.
 */
package com.velvotro.mobile.features.voicebroadcast.usecase;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRoomLiveVoiceBroadcastsUseCase_Factory implements Factory<GetRoomLiveVoiceBroadcastsUseCase> {
  // Queried on every get, so any scoping of the session holder comes from the provider itself and
  // not from this class.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastStateEventUseCaseProvider;

  public GetRoomLiveVoiceBroadcastsUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastStateEventUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getVoiceBroadcastStateEventUseCaseProvider = getVoiceBroadcastStateEventUseCaseProvider;
  }

  @Override
  public GetRoomLiveVoiceBroadcastsUseCase get() {
    // The session-holder provider is asked first, then the state-event provider, and both results
    // go to the constructor in that same order.
    return newInstance(activeSessionHolderProvider.get(), getVoiceBroadcastStateEventUseCaseProvider.get());
  }

  public static GetRoomLiveVoiceBroadcastsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastStateEventUseCaseProvider) {
    return new GetRoomLiveVoiceBroadcastsUseCase_Factory(activeSessionHolderProvider, getVoiceBroadcastStateEventUseCaseProvider);
  }

  // Static so callers that already hold both dependencies can build the use case without
  // providers; get goes through it as well.
  public static GetRoomLiveVoiceBroadcastsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      GetVoiceBroadcastStateEventUseCase getVoiceBroadcastStateEventUseCase) {
    return new GetRoomLiveVoiceBroadcastsUseCase(activeSessionHolder, getVoiceBroadcastStateEventUseCase);
  }
}
