/*
 * Supplies SpanUtils objects for Dagger, each built from an EmojiSpanify taken from its provider
 * when get() runs; newInstance() builds one directly from an EmojiSpanify already at hand.
 */
package com.velvotro.mobile.features.html;

import com.velvotro.mobile.EmojiSpanify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpanUtils_Factory implements Factory<SpanUtils> {
  private final Provider<EmojiSpanify> emojiSpanifyProvider;

  public SpanUtils_Factory(Provider<EmojiSpanify> emojiSpanifyProvider) {
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  @Override
  public SpanUtils get() {
    // No scope is recorded, so every call constructs a separate SpanUtils.
    return newInstance(emojiSpanifyProvider.get());
  }

  public static SpanUtils_Factory create(Provider<EmojiSpanify> emojiSpanifyProvider) {
    return new SpanUtils_Factory(emojiSpanifyProvider);
  }

  public static SpanUtils newInstance(EmojiSpanify emojiSpanify) {
    return new SpanUtils(emojiSpanify);
  }
}
