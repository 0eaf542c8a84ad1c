/*
 * Supplies SpaceSettingsController instances to Dagger from three providers: strings, avatar
 * rendering and vector preferences. get takes one value from each provider and passes them to
 * newInstance, which calls the constructor in that argument order. create only wraps the providers
 * in a new factory. This class caches no controller, so each get call builds a new one.
 */
package com.velvotro.mobile.features.spaces.manage;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceSettingsController_Factory implements Factory<SpaceSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SpaceSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SpaceSettingsController get() {
    // The arguments must stay in the constructor's order: strings, avatar renderer, preferences.
    // All three types differ, so a wrong order fails to compile instead of silently swapping
    // values.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), vectorPreferencesProvider.get());
  }

  public static SpaceSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceSettingsController_Factory(stringProvider, avatarRendererProvider, vectorPreferencesProvider);
  }

  public static SpaceSettingsController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, VectorPreferences vectorPreferences) {
    return new SpaceSettingsController(stringProvider, avatarRenderer, vectorPreferences);
  }
}
