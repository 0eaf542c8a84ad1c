/*
 * Produces NotifiableEventResolver for Dagger by combining five collaborators: a StringProvider,
 * notice and displayable event formatters, a Clock and BuildMeta. The factory keeps one provider
 * per collaborator, and create() defers all resolution until get(). get() resolves all five in
 * constructor order and hands them to newInstance, which makes the only constructor call. No scope
 * metadata is recorded, so every get() produces a separate resolver.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import com.velvotro.mobile.features.home.room.detail.timeline.format.NoticeEventFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifiableEventResolver_Factory implements Factory<NotifiableEventResolver> {
  /**
   * Unlike its sibling fields, this one lacks the Provider suffix. It is a javax.inject.Provider
   * wrapping a StringProvider, so stringProvider.get() yields the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public NotifiableEventResolver_Factory(Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider) {
    this.stringProvider = stringProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.clockProvider = clockProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotifiableEventResolver get() {
    // A failure in any of the five providers propagates out of get() and leaves no resolver built;
    // the providers after it are not queried.
    return newInstance(stringProvider.get(), noticeEventFormatterProvider.get(), displayableEventFormatterProvider.get(), clockProvider.get(), buildMetaProvider.get());
  }

  public static NotifiableEventResolver_Factory create(Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider) {
    return new NotifiableEventResolver_Factory(stringProvider, noticeEventFormatterProvider, displayableEventFormatterProvider, clockProvider, buildMetaProvider);
  }

  public static NotifiableEventResolver newInstance(StringProvider stringProvider,
      NoticeEventFormatter noticeEventFormatter,
      DisplayableEventFormatter displayableEventFormatter, Clock clock, BuildMeta buildMeta) {
    // Argument order follows the constructor: strings, notice formatter, displayable formatter,
    // clock, build metadata.
    return new NotifiableEventResolver(stringProvider, noticeEventFormatter, displayableEventFormatter, clock, buildMeta);
  }
}
