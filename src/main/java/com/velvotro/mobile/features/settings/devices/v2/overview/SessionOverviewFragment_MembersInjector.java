/*
 * Sets six injected fields of a SessionOverviewFragment from providers held since construction.
 * injectMembers asks each provider for one value and assigns it through a matching static method,
 * in a fixed order. The static methods can also be called alone to set a single field. Fields are
 * written directly, so they must stay visible within this package, and they are filled only when
 * injectMembers runs, not when the fragment is constructed.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SessionOverviewFragment_MembersInjector implements MembersInjector<SessionOverviewFragment> {
  /**
   * One provider for each injected field; none of them is called until injectMembers runs.
   */
  private final Provider<SessionOverviewViewNavigator> viewNavigatorProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider;

  /**
   * Keeps the providers exactly as given; create builds the same object from the same arguments.
   */
  public SessionOverviewFragment_MembersInjector(
      Provider<SessionOverviewViewNavigator> viewNavigatorProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
    this.stringProvider = stringProvider;
    this.buildConfirmSignoutDialogUseCaseProvider = buildConfirmSignoutDialogUseCaseProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface, so callers depend only on that
   * interface and not on this class.
   */
  public static MembersInjector<SessionOverviewFragment> create(
      Provider<SessionOverviewViewNavigator> viewNavigatorProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider,
      Provider<StringProvider> stringProvider,
      Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCaseProvider) {
    return new SessionOverviewFragment_MembersInjector(viewNavigatorProvider, dateFormatterProvider, drawableProvider, colorProvider, stringProvider, buildConfirmSignoutDialogUseCaseProvider);
  }

  @Override
  public void injectMembers(SessionOverviewFragment instance) {
    // Each injectMembers call fetches fresh values from every provider, so injecting the same
    // fragment twice replaces all six fields with whatever the providers return at that time.
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDrawableProvider(instance, drawableProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectBuildConfirmSignoutDialogUseCase(instance, buildConfirmSignoutDialogUseCaseProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The assignment itself is a plain
   * field write with no null check, so a null value is stored as is.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewFragment.viewNavigator")
  public static void injectViewNavigator(SessionOverviewFragment instance,
      SessionOverviewViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  /**
   * Same direct write as injectViewNavigator; no value from another field is read or changed.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewFragment.dateFormatter")
  public static void injectDateFormatter(SessionOverviewFragment instance,
      VectorDateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * The field and the parameter share the name drawableProvider, so the write goes through
   * instance rather than through a field of this injector.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewFragment.drawableProvider")
  public static void injectDrawableProvider(SessionOverviewFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewFragment.colorProvider")
  public static void injectColorProvider(SessionOverviewFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewFragment.stringProvider")
  public static void injectStringProvider(SessionOverviewFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Sets the fragment's buildConfirmSignoutDialogUseCase field; it is the last field set in
   * injectMembers.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewFragment.buildConfirmSignoutDialogUseCase")
  public static void injectBuildConfirmSignoutDialogUseCase(SessionOverviewFragment instance,
      BuildConfirmSignoutDialogUseCase buildConfirmSignoutDialogUseCase) {
    instance.buildConfirmSignoutDialogUseCase = buildConfirmSignoutDialogUseCase;
  }
}
