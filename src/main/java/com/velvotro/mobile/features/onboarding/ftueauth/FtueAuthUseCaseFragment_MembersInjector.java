/*
 * Sets the theme provider and VectorFeatures fields of the use-case fragment. Two providers are
 * stored at construction, and each injectMembers call fetches one value from each and writes it
 * through the static setters.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.themes.ThemeProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({

})
@DaggerGenerated
public final class FtueAuthUseCaseFragment_MembersInjector implements MembersInjector<FtueAuthUseCaseFragment> {
  // Named without a Provider suffix, but it holds a provider of ThemeProvider, not a ThemeProvider
  // itself; get is called once per injection.
  private final Provider<ThemeProvider> themeProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public FtueAuthUseCaseFragment_MembersInjector(Provider<ThemeProvider> themeProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.themeProvider = themeProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  public static MembersInjector<FtueAuthUseCaseFragment> create(
      Provider<ThemeProvider> themeProvider, Provider<VectorFeatures> vectorFeaturesProvider) {
    return new FtueAuthUseCaseFragment_MembersInjector(themeProvider, vectorFeaturesProvider);
  }

  @Override
  public void injectMembers(FtueAuthUseCaseFragment instance) {
    // Theme first, then features; a failing get on the second leaves the first field already set.
    injectThemeProvider(instance, themeProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthUseCaseFragment.themeProvider")
  public static void injectThemeProvider(FtueAuthUseCaseFragment instance,
      ThemeProvider themeProvider) {
    // Direct field writes mean both target fields must stay visible within this package.
    instance.themeProvider = themeProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthUseCaseFragment.vectorFeatures")
  public static void injectVectorFeatures(FtueAuthUseCaseFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
