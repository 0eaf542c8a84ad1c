/*
 * Creates GetVoiceBroadcastStateEventUseCase objects from a single Session provider. The create
 * method wraps the provider, and each get asks it for a session and builds a new use case around
 * it through newInstance.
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
public final class GetVoiceBroadcastStateEventUseCase_Factory implements Factory<GetVoiceBroadcastStateEventUseCase> {
  private final Provider<Session> sessionProvider;

  public GetVoiceBroadcastStateEventUseCase_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetVoiceBroadcastStateEventUseCase get() {
    // The session is read at call time, so a use case built later sees whichever session the
    // provider then returns.
    return newInstance(sessionProvider.get());
  }

  public static GetVoiceBroadcastStateEventUseCase_Factory create(
      Provider<Session> sessionProvider) {
    return new GetVoiceBroadcastStateEventUseCase_Factory(sessionProvider);
  }

  public static GetVoiceBroadcastStateEventUseCase newInstance(Session session) {
    return new GetVoiceBroadcastStateEventUseCase(session);
  }
}
