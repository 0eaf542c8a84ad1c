/*
 * Builds ResumeVoiceBroadcastUseCase objects for Dagger from a single Session provider. Each get()
 * call fetches the session and hands it to newInstance, so every call returns a new use case.
 */
package com.velvotro.mobile.features.voicebroadcast.recording.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResumeVoiceBroadcastUseCase_Factory implements Factory<ResumeVoiceBroadcastUseCase> {
  private final Provider<Session> sessionProvider;

  public ResumeVoiceBroadcastUseCase_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ResumeVoiceBroadcastUseCase get() {
    // The session is fetched again on each call, not stored once when the factory is constructed.
    return newInstance(sessionProvider.get());
  }

  public static ResumeVoiceBroadcastUseCase_Factory create(Provider<Session> sessionProvider) {
    return new ResumeVoiceBroadcastUseCase_Factory(sessionProvider);
  }

  public static ResumeVoiceBroadcastUseCase newInstance(Session session) {
    return new ResumeVoiceBroadcastUseCase(session);
  }
}
