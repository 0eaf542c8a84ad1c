/*
 * Builds DisplayableEventFormatter objects for Dagger from six providers. The component passes
 * these providers to create or to the constructor. Each call to get resolves five of them at once,
 * in constructor-parameter order. The HTML renderer is instead wrapped so that it is fetched only
 * when the formatter first needs it. newInstance is the single call to the constructor, so get and
 * any direct caller share one construction path.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.format;

import com.velvotro.mobile.EmojiSpanify;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.html.EventHtmlRenderer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayableEventFormatter_Factory implements Factory<DisplayableEventFormatter> {
  /**
   * Held as a provider rather than an instance, so nothing is resolved until get runs; the other
   * five fields follow the same rule.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<EmojiSpanify> emojiSpanifyProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  public DisplayableEventFormatter_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<DrawableProvider> drawableProvider,
      Provider<EmojiSpanify> emojiSpanifyProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.drawableProvider = drawableProvider;
    this.emojiSpanifyProvider = emojiSpanifyProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.htmlRendererProvider = htmlRendererProvider;
  }

  @Override
  public DisplayableEventFormatter get() {
    // DoubleCheck.lazy defers the renderer: the provider is called at most once per Lazy, on its
    // first get, and that renderer is reused afterwards, so building a formatter never forces the
    // renderer to be built.
    return newInstance(stringProvider.get(), colorProvider.get(), drawableProvider.get(), emojiSpanifyProvider.get(), noticeEventFormatterProvider.get(), DoubleCheck.lazy(htmlRendererProvider));
  }

  public static DisplayableEventFormatter_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<DrawableProvider> drawableProvider,
      Provider<EmojiSpanify> emojiSpanifyProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider) {
    return new DisplayableEventFormatter_Factory(stringProvider, colorProvider, drawableProvider, emojiSpanifyProvider, noticeEventFormatterProvider, htmlRendererProvider);
  }

  /**
   * Takes already-built objects, so callers can construct a formatter without any providers; the
   * renderer must still arrive as a Lazy.
   */
  public static DisplayableEventFormatter newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, DrawableProvider drawableProvider,
      EmojiSpanify emojiSpanify, NoticeEventFormatter noticeEventFormatter,
      Lazy<EventHtmlRenderer> htmlRenderer) {
    return new DisplayableEventFormatter(stringProvider, colorProvider, drawableProvider, emojiSpanify, noticeEventFormatter, htmlRenderer);
  }
}
