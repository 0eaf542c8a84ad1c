/*
 * Supplies GossipingTrailPagedEpoxyController instances to Dagger. get() fetches a
 * VectorDateFormatter and a ColorProvider from the two stored providers and hands both to
 * newInstance, which calls the controller's constructor. create and the constructor only keep the
 * providers, and nothing is cached, so each get() builds a new controller.
 */
package com.velvotro.mobile.features.settings.devtools;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GossipingTrailPagedEpoxyController_Factory implements Factory<GossipingTrailPagedEpoxyController> {
  // Both this provider and colorProvider are queried on every get(), not when the factory is made.
  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  private final Provider<ColorProvider> colorProvider;

  public GossipingTrailPagedEpoxyController_Factory(
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public GossipingTrailPagedEpoxyController get() {
    // Arguments are evaluated left to right: the formatter first, then the colour provider,
    // matching the constructor's parameter order.
    return newInstance(vectorDateFormatterProvider.get(), colorProvider.get());
  }

  public static GossipingTrailPagedEpoxyController_Factory create(
      Provider<VectorDateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    return new GossipingTrailPagedEpoxyController_Factory(vectorDateFormatterProvider, colorProvider);
  }

  public static GossipingTrailPagedEpoxyController newInstance(
      VectorDateFormatter vectorDateFormatter, ColorProvider colorProvider) {
    return new GossipingTrailPagedEpoxyController(vectorDateFormatter, colorProvider);
  }
}
