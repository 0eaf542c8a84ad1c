/*
 * Builds SpaceDirectoryController instances for Dagger. The factory keeps the four providers it is
 * given at construction. Each get() call takes one value from every provider and passes them to
 * newInstance, which calls the controller's constructor. The static create method is how the
 * dependency graph wires the providers in. newInstance lets a caller that already holds all four
 * dependencies build a controller directly.
 */
package com.velvotro.mobile.features.spaces.explore;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceDirectoryController_Factory implements Factory<SpaceDirectoryController> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SpaceDirectoryController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * This factory caches nothing and resolves the providers in argument order on every call.
   * Whether two controllers share a renderer, provider or formatter therefore depends on how those
   * providers are scoped.
   */
  @Override
  public SpaceDirectoryController get() {
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static SpaceDirectoryController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceDirectoryController_Factory(avatarRendererProvider, stringProvider, colorProvider, errorFormatterProvider);
  }

  public static SpaceDirectoryController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, ColorProvider colorProvider,
      ErrorFormatter errorFormatter) {
    return new SpaceDirectoryController(avatarRenderer, stringProvider, colorProvider, errorFormatter);
  }
}
