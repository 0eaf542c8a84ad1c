/*
 * Dagger members injector that fills four fields of an OtherSessionsFragment that already exists.
 * It holds one Provider per dependency. injectMembers calls get on each provider in a fixed order
 * (colors, strings, navigator, sign-out dialog use case) and hands each value to a static setter
 * that writes the field directly. Each static setter is public and writes one field, so a single
 * field can be set without an instance of this class.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OtherSessionsFragment_MembersInjector implements MembersInjector<OtherSessionsFragment> {
  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<OtherSessionsViewNavigator> viewNavigatorProvider;

  private final Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider;

  public OtherSessionsFragment_MembersInjector(Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<OtherSessionsViewNavigator> viewNavigatorProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    // Providers are only stored here, so no dependency is created until injectMembers runs.
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.buildConfirmSignoutDialogUseCaseProvider = buildConfirmSignoutDialogUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<OtherSessionsFragment> create(
      Provider<ColorProvider> colorProvider, Provider<StringProvider> stringProvider,
      Provider<OtherSessionsViewNavigator> viewNavigatorProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    return new OtherSessionsFragment_MembersInjector(colorProvider, stringProvider, viewNavigatorProvider, buildConfirmSignoutDialogUseCaseProvider);
  }

  @Override
  public void injectMembers(OtherSessionsFragment instance) {
    // Each injectMembers call makes a fresh get on every provider, so whether instances are shared
    // depends on each provider's scope, not on this class.
    injectColorProvider(instance, colorProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectBuildConfirmSignoutDialogUseCase(instance, buildConfirmSignoutDialogUseCaseProvider.get());
  }

  /**
   * The annotation records the full field name as metadata. The direct assignment requires
   * colorProvider, like the other three fields, to be non-private on the fragment and reachable
   * from this package.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsFragment.colorProvider")
  public static void injectColorProvider(OtherSessionsFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsFragment.stringProvider")
  public static void injectStringProvider(OtherSessionsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsFragment.viewNavigator")
  public static void injectViewNavigator(OtherSessionsFragment instance,
      OtherSessionsViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.othersessions.OtherSessionsFragment.buildConfirmSignoutDialogUseCase")
  public static void injectBuildConfirmSignoutDialogUseCase(OtherSessionsFragment instance,
      BuildConfirmSignoutDialogUseCase buildConfirmSignoutDialogUseCase) {
    instance.buildConfirmSignoutDialogUseCase = buildConfirmSignoutDialogUseCase;
  }
}
