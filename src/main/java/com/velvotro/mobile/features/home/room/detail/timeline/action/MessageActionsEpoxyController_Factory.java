/*
 * Builds MessageActionsEpoxyController objects for Dagger from twelve dependencies. They cover
 * strings, avatars, emoji fonts, image rendering, dimension conversion, error and event-detail
 * formatting, spans, preferences, dates, map URLs and location pins. The constructor stores the
 * twelve providers and leaves them untouched until get(). get() resolves each one in field order
 * and passes the values by position to newInstance, which calls the controller constructor.
 * create() builds the factory from providers, while newInstance() builds a controller straight
 * from ready-made values.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import com.velvotro.mobile.EmojiCompatFontProvider;
import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.format.EventDetailsFormatter;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;
import com.velvotro.mobile.features.html.SpanUtils;
import com.velvotro.mobile.features.location.UrlMapProvider;
import com.velvotro.mobile.features.media.ImageContentRenderer;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageActionsEpoxyController_Factory implements Factory<MessageActionsEpoxyController> {
  /**
   * Holds a Dagger Provider of the StringProvider class. get() calls get() on it once to obtain
   * the StringProvider object that the controller receives.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Typed Provider<EmojiCompatFontProvider> despite the short name. Its resolved value goes to the
   * fontProvider parameter of newInstance unchanged.
   */
  private final Provider<EmojiCompatFontProvider> fontProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<SpanUtils> spanUtilsProvider;

  private final Provider<EventDetailsFormatter> eventDetailsFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  /**
   * This name ends in Provider because the dependency type does, and the field is still wrapped in
   * a Dagger Provider that must be resolved with get().
   */
  private final Provider<UrlMapProvider> urlMapProvider;

  /**
   * Same pattern as urlMapProvider: a Dagger Provider wrapping a LocationPinProvider, resolved
   * anew on every get().
   */
  private final Provider<LocationPinProvider> locationPinProvider;

  /**
   * Only stores references and performs no validation. A null provider surfaces as a
   * NullPointerException on the first get() call, not here.
   */
  public MessageActionsEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<EmojiCompatFontProvider> fontProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<SpanUtils> spanUtilsProvider,
      Provider<EventDetailsFormatter> eventDetailsFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.fontProvider = fontProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.spanUtilsProvider = spanUtilsProvider;
    this.eventDetailsFormatterProvider = eventDetailsFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.urlMapProvider = urlMapProvider;
    this.locationPinProvider = locationPinProvider;
  }

  @Override
  public MessageActionsEpoxyController get() {
    // Makes twelve provider lookups per call, in declaration order. Each call yields a separate
    // controller, and whether two controllers share a dependency depends on how that dependency's
    // provider is bound.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), fontProvider.get(), imageContentRendererProvider.get(), dimensionConverterProvider.get(), errorFormatterProvider.get(), spanUtilsProvider.get(), eventDetailsFormatterProvider.get(), vectorPreferencesProvider.get(), dateFormatterProvider.get(), urlMapProvider.get(), locationPinProvider.get());
  }

  /**
   * The static way to wire the factory. It forwards the twelve providers to the constructor in the
   * same order the constructor expects.
   */
  public static MessageActionsEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<EmojiCompatFontProvider> fontProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<SpanUtils> spanUtilsProvider,
      Provider<EventDetailsFormatter> eventDetailsFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider) {
    return new MessageActionsEpoxyController_Factory(stringProvider, avatarRendererProvider, fontProvider, imageContentRendererProvider, dimensionConverterProvider, errorFormatterProvider, spanUtilsProvider, eventDetailsFormatterProvider, vectorPreferencesProvider, dateFormatterProvider, urlMapProvider, locationPinProvider);
  }

  /**
   * All twelve parameter types differ, so a reordered call in get() fails to compile instead of
   * passing, for example, the date formatter where the preferences belong.
   */
  public static MessageActionsEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, EmojiCompatFontProvider fontProvider,
      ImageContentRenderer imageContentRenderer, DimensionConverter dimensionConverter,
      ErrorFormatter errorFormatter, SpanUtils spanUtils,
      EventDetailsFormatter eventDetailsFormatter, VectorPreferences vectorPreferences,
      VectorDateFormatter dateFormatter, UrlMapProvider urlMapProvider,
      LocationPinProvider locationPinProvider) {
    // Values are passed by position to the controller constructor, in exactly the order received.
    return new MessageActionsEpoxyController(stringProvider, avatarRenderer, fontProvider, imageContentRenderer, dimensionConverter, errorFormatter, spanUtils, eventDetailsFormatter, vectorPreferences, dateFormatter, urlMapProvider, locationPinProvider);
  }
}
