/*
 * Produces RoomStateListController instances that need both a StringProvider and a ColorProvider.
 * The factory keeps a provider for each, get() resolves them, and newInstance passes them, strings
 * first, to the constructor.
 */
package com.velvotro.mobile.features.devtools;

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
public final class RoomStateListController_Factory implements Factory<RoomStateListController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public RoomStateListController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public RoomStateListController get() {
    // Both providers are resolved on every call, so each get() returns a new controller; this
    // factory keeps no instance.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static RoomStateListController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new RoomStateListController_Factory(stringProvider, colorProvider);
  }

  public static RoomStateListController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    // Static, so a controller can be built from existing StringProvider and ColorProvider values
    // without a factory.
    return new RoomStateListController(stringProvider, colorProvider);
  }
}
