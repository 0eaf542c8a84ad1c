/*
 * Dagger factory for ViewReactionsEpoxyController. It holds providers for the string provider and
 * emoji spanify dependencies, and get pulls one of each and passes them to newInstance, which
 * calls the constructor. create and the public constructor are equivalent ways to build the
 * factory.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions;

import com.velvotro.mobile.EmojiSpanify;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewReactionsEpoxyController_Factory implements Factory<ViewReactionsEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<EmojiSpanify> emojiSpanifyProvider;

  public ViewReactionsEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<EmojiSpanify> emojiSpanifyProvider) {
    this.stringProvider = stringProvider;
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  @Override
  public ViewReactionsEpoxyController get() {
    // Both dependencies are fetched anew on every call, in constructor order: strings first, then
    // emoji spanify.
    return newInstance(stringProvider.get(), emojiSpanifyProvider.get());
  }

  public static ViewReactionsEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<EmojiSpanify> emojiSpanifyProvider) {
    return new ViewReactionsEpoxyController_Factory(stringProvider, emojiSpanifyProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies without
   * providers.
   */
  public static ViewReactionsEpoxyController newInstance(StringProvider stringProvider,
      EmojiSpanify emojiSpanify) {
    return new ViewReactionsEpoxyController(stringProvider, emojiSpanify);
  }
}
