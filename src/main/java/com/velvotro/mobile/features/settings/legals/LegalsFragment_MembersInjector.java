/*
 * Injects a LegalsController and a FlavorLegals into a LegalsFragment. injectMembers takes one
 * value from each provider and passes it to the static inject method for that field, which assigns
 * it directly.
 */
package com.velvotro.mobile.features.settings.legals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LegalsFragment_MembersInjector implements MembersInjector<LegalsFragment> {
  private final Provider<LegalsController> controllerProvider;

  private final Provider<FlavorLegals> flavorLegalsProvider;

  public LegalsFragment_MembersInjector(Provider<LegalsController> controllerProvider,
      Provider<FlavorLegals> flavorLegalsProvider) {
    this.controllerProvider = controllerProvider;
    this.flavorLegalsProvider = flavorLegalsProvider;
  }

  public static MembersInjector<LegalsFragment> create(
      Provider<LegalsController> controllerProvider,
      Provider<FlavorLegals> flavorLegalsProvider) {
    return new LegalsFragment_MembersInjector(controllerProvider, flavorLegalsProvider);
  }

  @Override
  public void injectMembers(LegalsFragment instance) {
    // The controller is set before flavorLegals. Each provider's get() runs once per injection, so
    // whether the object is fresh or shared depends on the provider's scope. The static methods
    // let a single field be set without a provider.
    injectController(instance, controllerProvider.get());
    injectFlavorLegals(instance, flavorLegalsProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.legals.LegalsFragment.controller")
  public static void injectController(LegalsFragment instance, LegalsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.legals.LegalsFragment.flavorLegals")
  public static void injectFlavorLegals(LegalsFragment instance, FlavorLegals flavorLegals) {
    instance.flavorLegals = flavorLegals;
  }
}
