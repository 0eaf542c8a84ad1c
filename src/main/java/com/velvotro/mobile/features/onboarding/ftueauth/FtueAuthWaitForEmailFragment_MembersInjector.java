/*
 * Sets the theme field of the wait-for-email fragment: the provider passed to create or the
 * constructor is queried on each injectMembers call and its value written through the static
 * setter.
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
public final class FtueAuthWaitForEmailFragment_MembersInjector implements MembersInjector<FtueAuthWaitForEmailFragment> {
  // Holds a Provider of ThemeProvider despite the name; it is only read in injectMembers.
  private final Provider<ThemeProvider> themeProvider;

  public FtueAuthWaitForEmailFragment_MembersInjector(Provider<ThemeProvider> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<FtueAuthWaitForEmailFragment> create(
      Provider<ThemeProvider> themeProvider) {
    return new FtueAuthWaitForEmailFragment_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(FtueAuthWaitForEmailFragment instance) {
    injectThemeProvider(instance, themeProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment.themeProvider")
  public static void injectThemeProvider(FtueAuthWaitForEmailFragment instance,
      ThemeProvider themeProvider) {
    // A null instance throws NullPointerException on this write; the field must be reachable from
    // this package.
    instance.themeProvider = themeProvider;
  }
}
