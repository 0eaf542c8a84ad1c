/*
 * Creates EmojiSearchResultController objects from a StringProvider and an
 * EmojiCompatFontProvider. The create method stores both providers, get resolves them in order,
 * and newInstance calls the controller constructor. The scope metadata is empty, so each get
 * returns a new controller.
 */
package com.velvotro.mobile.features.reactions;

import com.velvotro.mobile.EmojiCompatFontProvider;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmojiSearchResultController_Factory implements Factory<EmojiSearchResultController> {
  /**
   * This field is a provider of the StringProvider dependency, so calling get on it returns the
   * StringProvider object itself rather than a string.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<EmojiCompatFontProvider> fontProvider;

  public EmojiSearchResultController_Factory(Provider<StringProvider> stringProvider,
      Provider<EmojiCompatFontProvider> fontProvider) {
    this.stringProvider = stringProvider;
    this.fontProvider = fontProvider;
  }

  @Override
  public EmojiSearchResultController get() {
    return newInstance(stringProvider.get(), fontProvider.get());
  }

  public static EmojiSearchResultController_Factory create(
      Provider<StringProvider> stringProvider, Provider<EmojiCompatFontProvider> fontProvider) {
    return new EmojiSearchResultController_Factory(stringProvider, fontProvider);
  }

  public static EmojiSearchResultController newInstance(StringProvider stringProvider,
      EmojiCompatFontProvider fontProvider) {
    return new EmojiSearchResultController(stringProvider, fontProvider);
  }
}
