/*
 * Builds StopVoiceBroadcastUseCase objects for Dagger from a Session and a VoiceBroadcastRecorder.
 * It has the same shape as the pause factory: the providers are stored, then resolved on every
 * get() call and passed to newInstance.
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
public final class StopVoiceBroadcastUseCase_Factory implements Factory<StopVoiceBroadcastUseCase> {
  private final Provider<Session> sessionProvider;

  /**
   * Paired with the session provider; get() reads both together, session first.
   */
  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  public StopVoiceBroadcastUseCase_Factory(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    this.sessionProvider = sessionProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
  }

  @Override
  public StopVoiceBroadcastUseCase get() {
    return newInstance(sessionProvider.get(), voiceBroadcastRecorderProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can obtain the factory without calling
   * new.
   */
  public static StopVoiceBroadcastUseCase_Factory create(Provider<Session> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    return new StopVoiceBroadcastUseCase_Factory(sessionProvider, voiceBroadcastRecorderProvider);
  }

  public static StopVoiceBroadcastUseCase newInstance(Session session,
      VoiceBroadcastRecorder voiceBroadcastRecorder) {
    // Each call constructs a new use case; this factory keeps no instance between calls.
    return new StopVoiceBroadcastUseCase(session, voiceBroadcastRecorder);
  }
}
