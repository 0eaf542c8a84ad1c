/*
 * Produces SpaceDefaultRoomEpoxyController instances from a StringProvider and a ColorProvider.
 * Calling get resolves both providers and hands them to newInstance, so each get returns a new
 * controller. The static create builds the factory from providers, and newInstance builds a
 * controller when both dependencies are already resolved.
 */
package com.velvotro.mobile.features.spaces.create;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceDefaultRoomEpoxyController_Factory implements Factory<SpaceDefaultRoomEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public SpaceDefaultRoomEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public SpaceDefaultRoomEpoxyController get() {
    // Resolves the string provider before the color provider; a failure in the first stops the
    // second from being asked.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static SpaceDefaultRoomEpoxyController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new SpaceDefaultRoomEpoxyController_Factory(stringProvider, colorProvider);
  }

  public static SpaceDefaultRoomEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    // The order, strings then colors, must match the SpaceDefaultRoomEpoxyController constructor.
    return new SpaceDefaultRoomEpoxyController(stringProvider, colorProvider);
  }
}
