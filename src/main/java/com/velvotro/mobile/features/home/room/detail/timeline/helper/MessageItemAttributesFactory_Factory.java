/*
 * Supplies MessageItemAttributesFactory objects to the dependency-injection graph. The constructor
 * only stores seven providers. Each get() call asks every provider for a value in a fixed order
 * and hands the values to newInstance, which calls the real constructor. Nothing is cached here,
 * so every get() call builds a new MessageItemAttributesFactory. create and newInstance are static
 * entry points: one for callers that hold providers, one for callers that already hold the seven
 * dependencies.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.EmojiCompatFontProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.resources.UserPreferencesProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value, and no code below keeps an instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageItemAttributesFactory_Factory implements Factory<MessageItemAttributesFactory> {
  // This provider is consulted on every get() call rather than once at construction, so what each
  // built object receives depends on this provider's own behaviour.
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<UserPreferencesProvider> preferencesProvider;

  private final Provider<EmojiCompatFontProvider> emojiCompatFontProvider;

  // The constructor only stores the providers and calls none of them, so no dependency is resolved
  // until get() runs.
  public MessageItemAttributesFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferencesProvider> preferencesProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.messageColorProvider = messageColorProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.stringProvider = stringProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  @Override
  public MessageItemAttributesFactory get() {
    // The provider values are passed in the same order as the parameters of newInstance. Swapping
    // two providers of different types would not compile, so that order must stay matched. Each of
    // the seven providers is asked exactly once for each object built.
    return newInstance(avatarRendererProvider.get(), messageColorProvider.get(), avatarSizeProvider.get(), stringProvider.get(), displayableEventFormatterProvider.get(), preferencesProvider.get(), emojiCompatFontProvider.get());
  }

  public static MessageItemAttributesFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferencesProvider> preferencesProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider) {
    // Equivalent to calling the constructor, with the arguments passed through unchanged.
    return new MessageItemAttributesFactory_Factory(avatarRendererProvider, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatterProvider, preferencesProvider, emojiCompatFontProvider);
  }

  public static MessageItemAttributesFactory newInstance(AvatarRenderer avatarRenderer,
      MessageColorProvider messageColorProvider, AvatarSizeProvider avatarSizeProvider,
      StringProvider stringProvider, DisplayableEventFormatter displayableEventFormatter,
      UserPreferencesProvider preferencesProvider,
      EmojiCompatFontProvider emojiCompatFontProvider) {
    // This line is the only place that calls the real constructor, and both get() and outside
    // callers go through it.
    return new MessageItemAttributesFactory(avatarRenderer, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatter, preferencesProvider, emojiCompatFontProvider);
  }
}
