/*
 * Produces SpaceDetailEpoxyController instances from three dependencies: a StringProvider, an
 * AvatarRenderer and a RoomAliasErrorFormatter. Calling get resolves all three providers and
 * passes them to newInstance, which calls the constructor, so every get returns a new controller.
 * The static create wires the factory from providers. The static newInstance lets code that
 * already holds the three values build a controller directly.
 */
package com.velvotro.mobile.features.spaces.create;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.roomdirectory.createroom.RoomAliasErrorFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceDetailEpoxyController_Factory implements Factory<SpaceDetailEpoxyController> {
  /**
   * Text source for the controller; resolved anew on each get.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Renderer passed to the controller; the provider's scope decides whether controllers share one.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Formatter passed to the controller alongside the other two; resolved last on each get.
   */
  private final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public SpaceDetailEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  @Override
  public SpaceDetailEpoxyController get() {
    // Resolved in field order; if any provider throws, the later ones are skipped and no
    // controller is built.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  public static SpaceDetailEpoxyController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new SpaceDetailEpoxyController_Factory(stringProvider, avatarRendererProvider, roomAliasErrorFormatterProvider);
  }

  public static SpaceDetailEpoxyController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, RoomAliasErrorFormatter roomAliasErrorFormatter) {
    // Arguments must keep the constructor's order: strings, avatar renderer, then alias error
    // formatter.
    return new SpaceDetailEpoxyController(stringProvider, avatarRenderer, roomAliasErrorFormatter);
  }
}
