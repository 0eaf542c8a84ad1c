/*
 * Members injector that assigns RenameSessionFragment's viewNavigator field, taking the value from
 * a provider for each fragment it injects.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenameSessionFragment_MembersInjector implements MembersInjector<RenameSessionFragment> {
  // Source of the navigator; whether successive values are shared depends on the binding behind
  // this provider.
  private final Provider<RenameSessionViewNavigator> viewNavigatorProvider;

  public RenameSessionFragment_MembersInjector(
      Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  public static MembersInjector<RenameSessionFragment> create(
      Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    return new RenameSessionFragment_MembersInjector(viewNavigatorProvider);
  }

  @Override
  public void injectMembers(RenameSessionFragment instance) {
    // Calls the provider once per injectMembers call, then delegates to the static setter.
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.rename.RenameSessionFragment.viewNavigator")
  public static void injectViewNavigator(RenameSessionFragment instance,
      RenameSessionViewNavigator viewNavigator) {
    // Plain field write, so the field must be visible from this package. The static form lets a
    // caller that already holds a navigator skip the provider.
    instance.viewNavigator = viewNavigator;
  }
}
