/*
 * Fills the theme field of the reset-password breaker fragment from a Dagger Provider. The
 * component builds this injector through create or the constructor, then calls injectMembers on a
 * fragment instance, which fetches one value and hands it to the static setter.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.features.themes.ThemeProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({

})
@DaggerGenerated
public final class FtueAuthResetPasswordBreakerFragment_MembersInjector implements MembersInjector<FtueAuthResetPasswordBreakerFragment> {
  // Held unresolved, so each injectMembers call asks the provider afresh rather than reusing an
  // earlier value.
  private final Provider<ThemeProvider> themeProvider;

  public FtueAuthResetPasswordBreakerFragment_MembersInjector(
      Provider<ThemeProvider> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<FtueAuthResetPasswordBreakerFragment> create(
      Provider<ThemeProvider> themeProvider) {
    return new FtueAuthResetPasswordBreakerFragment_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(FtueAuthResetPasswordBreakerFragment instance) {
    injectThemeProvider(instance, themeProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment.themeProvider")
  public static void injectThemeProvider(FtueAuthResetPasswordBreakerFragment instance,
      ThemeProvider themeProvider) {
    // A null instance fails with NullPointerException at this assignment.
    instance.themeProvider = themeProvider;
  }
}
