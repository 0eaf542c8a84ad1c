/*
 * Fills the injectable fields of a VectorSettingsDevicesFragment from seven javax.inject Providers
 * that the injector keeps for its whole lifetime. The constructor or create stores the providers.
 * injectMembers then calls get() on each provider in a fixed order and hands each result to a
 * static inject method that writes one field of the fragment by direct assignment. Those static
 * methods can also be called on their own to set a single field. Because the fields are assigned
 * from another class, they must be visible within this package.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VectorSettingsDevicesFragment_MembersInjector implements MembersInjector<VectorSettingsDevicesFragment> {
  /**
   * Each provider is queried once per injectMembers call. Whether get() hands back a fresh or a
   * shared object depends on the binding behind the Provider, not on this class.
   */
  private final Provider<VectorSettingsDevicesViewNavigator> viewNavigatorProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider;

  /**
   * Stores the references without checking them. A null provider is only noticed when
   * injectMembers calls get() on it, which throws NullPointerException.
   */
  public VectorSettingsDevicesFragment_MembersInjector(
      Provider<VectorSettingsDevicesViewNavigator> viewNavigatorProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.stringProvider = stringProvider;
    this.buildConfirmSignoutDialogUseCaseProvider = buildConfirmSignoutDialogUseCaseProvider;
  }

  /**
   * Each call builds a new injector around the given providers, with no caching. The shared
   * factories below work differently.
   */
  public static MembersInjector<VectorSettingsDevicesFragment> create(
      Provider<VectorSettingsDevicesViewNavigator> viewNavigatorProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    return new VectorSettingsDevicesFragment_MembersInjector(viewNavigatorProvider, dateFormatterProvider, drawableProvider, colorProvider, vectorFeaturesProvider, stringProvider, buildConfirmSignoutDialogUseCaseProvider);
  }

  /**
   * Runs get() and assignment one field at a time. If a provider throws, the fields handled before
   * it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(VectorSettingsDevicesFragment instance) {
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDrawableProvider(instance, drawableProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectBuildConfirmSignoutDialogUseCase(instance, buildConfirmSignoutDialogUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field. Assignment replaces any
   * earlier value, and null is accepted as is.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.VectorSettingsDevicesFragment.viewNavigator")
  public static void injectViewNavigator(VectorSettingsDevicesFragment instance,
      VectorSettingsDevicesViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.VectorSettingsDevicesFragment.dateFormatter")
  public static void injectDateFormatter(VectorSettingsDevicesFragment instance,
      VectorDateFormatter dateFormatter) {
    // Same pattern as the other inject methods: plain field assignment with no check, so a repeat
    // call just overwrites.
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.VectorSettingsDevicesFragment.drawableProvider")
  public static void injectDrawableProvider(VectorSettingsDevicesFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.VectorSettingsDevicesFragment.colorProvider")
  public static void injectColorProvider(VectorSettingsDevicesFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.VectorSettingsDevicesFragment.vectorFeatures")
  public static void injectVectorFeatures(VectorSettingsDevicesFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.VectorSettingsDevicesFragment.stringProvider")
  public static void injectStringProvider(VectorSettingsDevicesFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.VectorSettingsDevicesFragment.buildConfirmSignoutDialogUseCase")
  public static void injectBuildConfirmSignoutDialogUseCase(VectorSettingsDevicesFragment instance,
      BuildConfirmSignoutDialogUseCase buildConfirmSignoutDialogUseCase) {
    // Last in injectMembers order, so it is the field most likely left unset if an earlier
    // provider fails.
    instance.buildConfirmSignoutDialogUseCase = buildConfirmSignoutDialogUseCase;
  }
}
