package com.velvotro.mobile.features.voicebroadcast.recording.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Factory for ResumeVoiceBroadcastUseCase: each get() yields a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResumeVoiceBroadcastUseCase_Factory implements Factory<ResumeVoiceBroadcastUseCase> {
  private final Provider<Session> sessionProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  public ResumeVoiceBroadcastUseCase_Factory(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    this.sessionProvider = sessionProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
  }

  @Override
  public ResumeVoiceBroadcastUseCase get() {
    // The session is fetched from its provider on every call rather than cached in this factory.
    return newInstance(sessionProvider.get(), voiceBroadcastRecorderProvider.get());
  }

  public static ResumeVoiceBroadcastUseCase_Factory create(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    return new ResumeVoiceBroadcastUseCase_Factory(sessionProvider, voiceBroadcastRecorderProvider);
  }

  public static ResumeVoiceBroadcastUseCase newInstance(Session session,
      VoiceBroadcastRecorder voiceBroadcastRecorder) {
    return new ResumeVoiceBroadcastUseCase(session, voiceBroadcastRecorder);
  }
}
