/*
 * Builds PauseVoiceBroadcastUseCase objects for Dagger from a Session and a
 * VoiceBroadcastRecorder. The constructor or create only stores the two providers. Every get()
 * call then reads both values and passes them through newInstance, so each call constructs a new
 * use case.
 */
package com.velvotro.mobile.features.voicebroadcast.recording.usecase;

import com.velvotro.mobile.features.voicebroadcast.recording.VoiceBroadcastRecorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PauseVoiceBroadcastUseCase_Factory implements Factory<PauseVoiceBroadcastUseCase> {
  /**
   * Read only inside get() and never in the constructor, so creating this factory does not resolve
   * a session.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  public PauseVoiceBroadcastUseCase_Factory(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    this.sessionProvider = sessionProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
  }

  @Override
  public PauseVoiceBroadcastUseCase get() {
    return newInstance(sessionProvider.get(), voiceBroadcastRecorderProvider.get());
  }

  public static PauseVoiceBroadcastUseCase_Factory create(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    return new PauseVoiceBroadcastUseCase_Factory(sessionProvider, voiceBroadcastRecorderProvider);
  }

  /**
   * Builds the use case from values that are already resolved, with no providers involved; get()
   * uses it, and callers can also use it directly.
   */
  public static PauseVoiceBroadcastUseCase newInstance(Session session,
      VoiceBroadcastRecorder voiceBroadcastRecorder) {
    return new PauseVoiceBroadcastUseCase(session, voiceBroadcastRecorder);
  }
}
