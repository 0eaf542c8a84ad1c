/*
 * Produces SpaceAdd3pidEpoxyController instances from a StringProvider and a ColorProvider.
 * Calling get resolves both providers and passes the results to newInstance, so every get builds a
 * new controller. The static create wires the factory from providers, and newInstance builds a
 * controller from values already in hand.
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
public final class SpaceAdd3pidEpoxyController_Factory implements Factory<SpaceAdd3pidEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public SpaceAdd3pidEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public SpaceAdd3pidEpoxyController get() {
    // String provider first, then color provider; an exception from the first means the second is
    // never queried.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static SpaceAdd3pidEpoxyController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    return new SpaceAdd3pidEpoxyController_Factory(stringProvider, colorProvider);
  }

  public static SpaceAdd3pidEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    // Constructor arguments must keep this order, strings then colors, to match the controller's
    // constructor.
    return new SpaceAdd3pidEpoxyController(stringProvider, colorProvider);
  }
}
