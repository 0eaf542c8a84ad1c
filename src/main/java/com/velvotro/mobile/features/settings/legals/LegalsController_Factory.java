/*
 * Dagger factory for LegalsController, which needs five dependencies: strings, Android resources,
 * ElementLegals, an ErrorFormatter and FlavorLegals. The constructor or create stores the
 * providers. Each get() resolves all five and passes them by position to newInstance, which runs
 * the constructor.
 */
package com.velvotro.mobile.features.settings.legals;

import android.content.res.Resources;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegalsController_Factory implements Factory<LegalsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ElementLegals> elementLegalsProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<FlavorLegals> flavorLegalsProvider;

  public LegalsController_Factory(Provider<StringProvider> stringProvider,
      Provider<Resources> resourcesProvider, Provider<ElementLegals> elementLegalsProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<FlavorLegals> flavorLegalsProvider) {
    this.stringProvider = stringProvider;
    this.resourcesProvider = resourcesProvider;
    this.elementLegalsProvider = elementLegalsProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.flavorLegalsProvider = flavorLegalsProvider;
  }

  @Override
  public LegalsController get() {
    // All five providers are queried on every call, in constructor order, and a new
    // LegalsController is returned each time. If any provider throws, no controller is built.
    return newInstance(stringProvider.get(), resourcesProvider.get(), elementLegalsProvider.get(), errorFormatterProvider.get(), flavorLegalsProvider.get());
  }

  public static LegalsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<Resources> resourcesProvider, Provider<ElementLegals> elementLegalsProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<FlavorLegals> flavorLegalsProvider) {
    return new LegalsController_Factory(stringProvider, resourcesProvider, elementLegalsProvider, errorFormatterProvider, flavorLegalsProvider);
  }

  /**
   * Lets callers skip the providers and pass ready objects in the same order: strings, resources,
   * element legals, error formatter, flavor legals.
   */
  public static LegalsController newInstance(StringProvider stringProvider, Resources resources,
      ElementLegals elementLegals, ErrorFormatter errorFormatter, FlavorLegals flavorLegals) {
    return new LegalsController(stringProvider, resources, elementLegals, errorFormatter, flavorLegals);
  }
}
