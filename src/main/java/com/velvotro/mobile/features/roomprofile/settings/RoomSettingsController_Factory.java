/*
 * Builds RoomSettingsController instances for Dagger's dependency graph from five providers: a
 * string provider, an avatar renderer, a dimension converter, a history-visibility formatter and
 * the vector preferences. The static create method wraps the providers in a factory, get pulls one
 * value from each provider when it is called, and newInstance makes the actual constructor call.
 * The graph and any hand-written caller therefore share one construction path.
 */
package com.velvotro.mobile.features.roomprofile.settings;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds the five providers rather than resolved values, so nothing is looked up until get runs;
 * the empty scope metadata matches the fact that get never caches its result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsController_Factory implements Factory<RoomSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public RoomSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.roomHistoryVisibilityFormatterProvider = roomHistoryVisibilityFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public RoomSettingsController get() {
    // Each call resolves all five providers in constructor order and passes them to newInstance,
    // so every call yields a new controller; if a provider throws, construction stops before any
    // controller exists.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), dimensionConverterProvider.get(), roomHistoryVisibilityFormatterProvider.get(), vectorPreferencesProvider.get());
  }

  public static RoomSettingsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new RoomSettingsController_Factory(stringProvider, avatarRendererProvider, dimensionConverterProvider, roomHistoryVisibilityFormatterProvider, vectorPreferencesProvider);
  }

  // Direct bridge to the constructor taking already-resolved dependencies, for callers that hold
  // the values themselves instead of providers.
  public static RoomSettingsController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, DimensionConverter dimensionConverter,
      RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter,
      VectorPreferences vectorPreferences) {
    return new RoomSettingsController(stringProvider, avatarRenderer, dimensionConverter, roomHistoryVisibilityFormatter, vectorPreferences);
  }
}
