/*
 * Supplies RoomJoinRuleAdvancedController instances to Dagger, built from three providers:
 * strings, colours and avatar rendering. get() takes a value from each provider on every call and
 * passes them to newInstance, so this factory caches no controller. create() wraps the given
 * providers in a new factory, and newInstance builds a controller directly from ready values.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule;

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
public final class RoomJoinRuleAdvancedController_Factory implements Factory<RoomJoinRuleAdvancedController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomJoinRuleAdvancedController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public RoomJoinRuleAdvancedController get() {
    // Providers are read in constructor argument order; whether two calls share a value depends on
    // how each provider is scoped.
    return newInstance(stringProvider.get(), colorProvider.get(), avatarRendererProvider.get());
  }

  public static RoomJoinRuleAdvancedController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomJoinRuleAdvancedController_Factory(stringProvider, colorProvider, avatarRendererProvider);
  }

  /**
   * Static, so callers that already hold the three values can build a controller without creating
   * a factory.
   */
  public static RoomJoinRuleAdvancedController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, AvatarRenderer avatarRenderer) {
    return new RoomJoinRuleAdvancedController(stringProvider, colorProvider, avatarRenderer);
  }
}
