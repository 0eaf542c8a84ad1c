/*
 * Fills the controller field of a LocalePickerFragment: injectMembers resolves a controller from
 * the provider and hands it to the static injectController, which writes the field.
 */
package com.velvotro.mobile.features.settings.locale;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocalePickerFragment_MembersInjector implements MembersInjector<LocalePickerFragment> {
  private final Provider<LocalePickerController> controllerProvider;

  public LocalePickerFragment_MembersInjector(
      Provider<LocalePickerController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LocalePickerFragment> create(
      Provider<LocalePickerController> controllerProvider) {
    return new LocalePickerFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(LocalePickerFragment instance) {
    // Each injection asks the provider again, so whether repeated injections share one controller
    // depends on that provider's scope.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.locale.LocalePickerFragment.controller")
  public static void injectController(LocalePickerFragment instance,
      LocalePickerController controller) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.controller = controller;
  }
}
