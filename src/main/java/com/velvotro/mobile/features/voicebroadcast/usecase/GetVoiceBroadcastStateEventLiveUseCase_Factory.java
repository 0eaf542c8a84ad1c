/*
 * Supplies GetVoiceBroadcastStateEventLiveUseCase instances to Dagger by combining the current
 * Session with a GetVoiceBroadcastStateEventUseCase. The create method stores both providers.
 * Every get then reads the session and the state-event use case afresh and hands them to
 * newInstance. Because get never stores its result, two calls give two distinct use cases built
 * from whatever the providers return at that moment.
 */
package com.velvotro.mobile.features.voicebroadcast.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetVoiceBroadcastStateEventLiveUseCase_Factory implements Factory<GetVoiceBroadcastStateEventLiveUseCase> {
  private final Provider<Session> sessionProvider;

  // The same state-event use case type is also a dependency of the room live broadcasts use case,
  // and here it is obtained through its own provider.
  private final Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastStateEventUseCaseProvider;

  public GetVoiceBroadcastStateEventLiveUseCase_Factory(Provider<Session> sessionProvider,
      Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastStateEventUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.getVoiceBroadcastStateEventUseCaseProvider = getVoiceBroadcastStateEventUseCaseProvider;
  }

  @Override
  public GetVoiceBroadcastStateEventLiveUseCase get() {
    // The session is fetched before the state-event use case; a provider that throws stops
    // construction before the constructor runs.
    return newInstance(sessionProvider.get(), getVoiceBroadcastStateEventUseCaseProvider.get());
  }

  public static GetVoiceBroadcastStateEventLiveUseCase_Factory create(
      Provider<Session> sessionProvider,
      Provider<GetVoiceBroadcastStateEventUseCase> getVoiceBroadcastStateEventUseCaseProvider) {
    return new GetVoiceBroadcastStateEventLiveUseCase_Factory(sessionProvider, getVoiceBroadcastStateEventUseCaseProvider);
  }

  // Builds directly from ready values, bypassing the providers, for code that assembles the graph
  // by hand.
  public static GetVoiceBroadcastStateEventLiveUseCase newInstance(Session session,
      GetVoiceBroadcastStateEventUseCase getVoiceBroadcastStateEventUseCase) {
    return new GetVoiceBroadcastStateEventLiveUseCase(session, getVoiceBroadcastStateEventUseCase);
  }
}
