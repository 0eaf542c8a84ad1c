/*
 * Builds AudioMessageHelper instances from four providers: a context, a playback tracker, build
 * metadata and a voice recorder provider. The constructor only stores the providers, so nothing is
 * resolved until get() is called. Each get() asks every provider once, in parameter order, and
 * passes the four values to newInstance, which is the single place here that calls the
 * AudioMessageHelper constructor. The static create and newInstance let a caller build the
 * factory, or the helper directly, without an existing factory instance.
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import android.content.Context;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import com.velvotro.mobile.features.voice.VoiceRecorderProvider;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AudioMessageHelper_Factory implements Factory<AudioMessageHelper> {
  // Providers are kept as given and never called in the constructor, so creating the factory
  // forces no dependency to be built.
  private final Provider<Context> contextProvider;

  private final Provider<AudioMessagePlaybackTracker> playbackTrackerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<VoiceRecorderProvider> voiceRecorderProvider;

  public AudioMessageHelper_Factory(Provider<Context> contextProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<VoiceRecorderProvider> voiceRecorderProvider) {
    this.contextProvider = contextProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.voiceRecorderProvider = voiceRecorderProvider;
  }

  @Override
  public AudioMessageHelper get() {
    // The factory holds no instance, so each call builds a new helper; whether the four
    // dependencies are shared between helpers depends on how their providers are bound.
    return newInstance(contextProvider.get(), playbackTrackerProvider.get(), buildMetaProvider.get(), voiceRecorderProvider.get());
  }

  public static AudioMessageHelper_Factory create(Provider<Context> contextProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<VoiceRecorderProvider> voiceRecorderProvider) {
    return new AudioMessageHelper_Factory(contextProvider, playbackTrackerProvider, buildMetaProvider, voiceRecorderProvider);
  }

  // Argument order must match the AudioMessageHelper constructor; all four types differ, so a
  // swapped argument would not compile.
  public static AudioMessageHelper newInstance(Context context,
      AudioMessagePlaybackTracker playbackTracker, BuildMeta buildMeta,
      VoiceRecorderProvider voiceRecorderProvider) {
    return new AudioMessageHelper(context, playbackTracker, buildMeta, voiceRecorderProvider);
  }
}
