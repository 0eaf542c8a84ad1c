/*
 * Fills the clock and voiceMessageConfig fields of a VoiceMessageRecorderView from two providers.
 * The constructor and create(), which only calls that constructor, keep both providers. On each
 * injectMembers call, the code reads one value from each provider, the clock first and then the
 * config. It passes each value to a public static setter that assigns the field directly, so those
 * fields must be visible from this package. The setters can also be called on their own to set a
 * single field.
 */
package com.velvotro.mobile.features.home.room.detail.composer.voice;

import com.velvotro.lib.core.utils.timer.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoiceMessageRecorderView_MembersInjector implements MembersInjector<VoiceMessageRecorderView> {
  private final Provider<Clock> clockProvider;

  private final Provider<VoiceMessageConfig> voiceMessageConfigProvider;

  public VoiceMessageRecorderView_MembersInjector(Provider<Clock> clockProvider,
      Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
    this.clockProvider = clockProvider;
    this.voiceMessageConfigProvider = voiceMessageConfigProvider;
  }

  public static MembersInjector<VoiceMessageRecorderView> create(Provider<Clock> clockProvider,
      Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
    return new VoiceMessageRecorderView_MembersInjector(clockProvider, voiceMessageConfigProvider);
  }

  @Override
  public void injectMembers(VoiceMessageRecorderView instance) {
    // Both get() calls run again on every injectMembers call, so injecting the same view twice
    // replaces both fields with whatever the providers return at that time.
    injectClock(instance, clockProvider.get());
    injectVoiceMessageConfig(instance, voiceMessageConfigProvider.get());
  }

  /**
   * The annotation holds the fully qualified name of the field that this setter assigns.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.voice.VoiceMessageRecorderView.clock")
  public static void injectClock(VoiceMessageRecorderView instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.composer.voice.VoiceMessageRecorderView.voiceMessageConfig")
  public static void injectVoiceMessageConfig(VoiceMessageRecorderView instance,
      VoiceMessageConfig voiceMessageConfig) {
    instance.voiceMessageConfig = voiceMessageConfig;
  }
}
