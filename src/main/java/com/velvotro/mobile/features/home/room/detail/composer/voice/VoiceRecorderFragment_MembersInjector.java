/*
 * Fills the audioMessagePlaybackTracker and clock fields of a VoiceRecorderFragment from two
 * providers. Both providers are kept by the constructor, and create() does nothing but call it. On
 * each call, injectMembers asks each provider once, the tracker first and then the clock. It
 * passes each result to a public static setter that writes the field directly, so the fragment's
 * fields must be visible from this package. Each setter can also be called alone, for example to
 * put a test clock into a fragment without the other provider.
 */
package com.velvotro.mobile.features.home.room.detail.composer.voice;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoiceRecorderFragment_MembersInjector implements MembersInjector<VoiceRecorderFragment> {
  private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<Clock> clockProvider;

  public VoiceRecorderFragment_MembersInjector(
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<Clock> clockProvider) {
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<VoiceRecorderFragment> create(
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<Clock> clockProvider) {
    return new VoiceRecorderFragment_MembersInjector(audioMessagePlaybackTrackerProvider, clockProvider);
  }

  @Override
  public void injectMembers(VoiceRecorderFragment instance) {
    // The tracker is set before the clock. No code here reads either field, so the fragment sees
    // both fields set only after injectMembers returns.
    injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
    injectClock(instance, clockProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.voice.VoiceRecorderFragment.audioMessagePlaybackTracker")
  public static void injectAudioMessagePlaybackTracker(VoiceRecorderFragment instance,
      AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    // There is no null check, so a null returned by the provider is stored as it is.
    instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.voice.VoiceRecorderFragment.clock")
  public static void injectClock(VoiceRecorderFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
