/*
 * Supplies VoiceBroadcastItemFactory instances for Dagger from nine providers of Session,
 * AvatarSizeProvider, ColorProvider, DrawableProvider, ErrorFormatter, VoiceBroadcastRecorder,
 * VoiceBroadcastPlayer, AudioMessagePlaybackTracker and NoticeItemFactory. The providers are
 * stored at construction and resolved only inside get(), which fetches all nine values in field
 * order and hands them to newInstance. newInstance calls the VoiceBroadcastItemFactory constructor
 * with new, so every get() returns a separate instance. The recorder, player and tracker it
 * receives are whatever their providers return, shared or not.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import com.velvotro.mobile.features.voicebroadcast.listening.VoiceBroadcastPlayer;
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
public final class VoiceBroadcastItemFactory_Factory implements Factory<VoiceBroadcastItemFactory> {
  private final Provider<Session> sessionProvider;

  /**
   * Holds a Dagger Provider of the AvatarSizeProvider type, not an AvatarSizeProvider. The same
   * holds for colorProvider and drawableProvider, whose values come only from calling get().
   */
  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  private final Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider;

  private final Provider<AudioMessagePlaybackTracker> playbackTrackerProvider;

  /**
   * NoticeItemFactory is also taken by TimelineItemFactory_Factory and WidgetItemFactory_Factory
   * in this package, each through its own Provider field.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  /**
   * No null checks; a missing provider surfaces as a NullPointerException when get() first
   * dereferences it.
   */
  public VoiceBroadcastItemFactory_Factory(Provider<Session> sessionProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<ColorProvider> colorProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.colorProvider = colorProvider;
    this.drawableProvider = drawableProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
    this.voiceBroadcastPlayerProvider = voiceBroadcastPlayerProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public VoiceBroadcastItemFactory get() {
    // Arguments are evaluated left to right, so sessionProvider is queried first and
    // noticeItemFactoryProvider last; an exception from any provider stops the remaining lookups
    // and no instance is built.
    return newInstance(sessionProvider.get(), avatarSizeProvider.get(), colorProvider.get(), drawableProvider.get(), errorFormatterProvider.get(), voiceBroadcastRecorderProvider.get(), voiceBroadcastPlayerProvider.get(), playbackTrackerProvider.get(), noticeItemFactoryProvider.get());
  }

  public static VoiceBroadcastItemFactory_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<ColorProvider> colorProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new VoiceBroadcastItemFactory_Factory(sessionProvider, avatarSizeProvider, colorProvider, drawableProvider, errorFormatterProvider, voiceBroadcastRecorderProvider, voiceBroadcastPlayerProvider, playbackTrackerProvider, noticeItemFactoryProvider);
  }

  /**
   * Parameter order here must match both the get() call and the VoiceBroadcastItemFactory
   * constructor. Every type is distinct, so a reordering breaks compilation instead of wiring the
   * wrong object.
   */
  public static VoiceBroadcastItemFactory newInstance(Session session,
      AvatarSizeProvider avatarSizeProvider, ColorProvider colorProvider,
      DrawableProvider drawableProvider, ErrorFormatter errorFormatter,
      VoiceBroadcastRecorder voiceBroadcastRecorder,
      VoiceBroadcastPlayer voiceBroadcastPlayer, AudioMessagePlaybackTracker playbackTracker,
      NoticeItemFactory noticeItemFactory) {
    return new VoiceBroadcastItemFactory(session, avatarSizeProvider, colorProvider, drawableProvider, errorFormatter, voiceBroadcastRecorder, voiceBroadcastPlayer, playbackTracker, noticeItemFactory);
  }
}
