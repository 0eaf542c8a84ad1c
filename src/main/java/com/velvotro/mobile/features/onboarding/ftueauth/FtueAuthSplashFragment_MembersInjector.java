/*
 * Sets three dependencies on the splash fragment: VectorPreferences, VectorFeatures and build
 * metadata. The constructor or create stores three providers, and each injectMembers call fetches
 * one value from each and writes it through the matching static setter.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({

})
@DaggerGenerated
public final class FtueAuthSplashFragment_MembersInjector implements MembersInjector<FtueAuthSplashFragment> {
  // Providers stay unresolved until injection; each injectMembers call asks each of them once.
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public FtueAuthSplashFragment_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthSplashFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthSplashFragment_MembersInjector(vectorPreferencesProvider, vectorFeaturesProvider,
        buildMetaProvider);
  }

  @Override
  public void injectMembers(FtueAuthSplashFragment instance) {
    // Fetch-and-set runs per field in this order; if a get throws, the earlier fields remain set
    // and the later ones stay as they were.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  // Public and static so a caller that already holds the value can set it without going through a
  // provider.
  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashFragment.vectorPreferences")
  public static void injectVectorPreferences(FtueAuthSplashFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashFragment.vectorFeatures")
  public static void injectVectorFeatures(FtueAuthSplashFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthSplashFragment.buildMeta")
  public static void injectBuildMeta(FtueAuthSplashFragment instance, BuildMeta buildMeta) {
    // Assigns the field directly, which requires it to be reachable from this package; a null
    // instance throws NullPointerException.
    instance.buildMeta = buildMeta;
  }
}
