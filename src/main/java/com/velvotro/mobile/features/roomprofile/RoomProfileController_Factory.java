/*
 * Dagger factory that builds a RoomProfileController from five dependencies, each held behind its
 * own Provider. get() reads every provider on each call and passes the values to newInstance, so
 * whether a dependency is shared depends on how its provider is scoped. create() builds the
 * factory from providers, and newInstance() constructs a controller directly from ready values.
 */
package com.velvotro.mobile.features.roomprofile;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.ShortcutCreator;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomProfileController_Factory implements Factory<RoomProfileController> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() is called.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  public RoomProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.drawableProvider = drawableProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  @Override
  public RoomProfileController get() {
    // Providers are read in constructor order (strings, colors, preferences, drawables, shortcut
    // creator), and every call returns a new controller.
    return newInstance(stringProvider.get(), colorProvider.get(), vectorPreferencesProvider.get(), drawableProvider.get(), shortcutCreatorProvider.get());
  }

  public static RoomProfileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider) {
    return new RoomProfileController_Factory(stringProvider, colorProvider, vectorPreferencesProvider, drawableProvider, shortcutCreatorProvider);
  }

  /**
   * Bypasses the providers completely and builds the controller from the supplied values.
   */
  public static RoomProfileController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, VectorPreferences vectorPreferences,
      DrawableProvider drawableProvider, ShortcutCreator shortcutCreator) {
    return new RoomProfileController(stringProvider, colorProvider, vectorPreferences, drawableProvider, shortcutCreator);
  }
}
