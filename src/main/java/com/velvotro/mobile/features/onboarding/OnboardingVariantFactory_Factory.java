/*
 * Supplies OnboardingVariantFactory instances to the dependency graph from three providers:
 * feature flags, a screen-orientation locker and build metadata. create() only packages the
 * providers, so nothing is resolved until get() runs. Each get() then builds a new object through
 * newInstance().
 */
package com.velvotro.mobile.features.onboarding;

import com.velvotro.mobile.core.platform.ScreenOrientationLocker;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.VectorFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingVariantFactory_Factory implements Factory<OnboardingVariantFactory> {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<ScreenOrientationLocker> orientationLockerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public OnboardingVariantFactory_Factory(Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<ScreenOrientationLocker> orientationLockerProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.orientationLockerProvider = orientationLockerProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public OnboardingVariantFactory get() {
    // Arguments follow the constructor order vectorFeatures, orientationLocker, buildMeta, and all
    // three providers are read again on every call.
    return newInstance(vectorFeaturesProvider.get(), orientationLockerProvider.get(), buildMetaProvider.get());
  }

  public static OnboardingVariantFactory_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<ScreenOrientationLocker> orientationLockerProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new OnboardingVariantFactory_Factory(vectorFeaturesProvider, orientationLockerProvider, buildMetaProvider);
  }

  public static OnboardingVariantFactory newInstance(VectorFeatures vectorFeatures,
      ScreenOrientationLocker orientationLocker, BuildMeta buildMeta) {
    // Skips the providers entirely, for callers that already hold the three dependencies.
    return new OnboardingVariantFactory(vectorFeatures, orientationLocker, buildMeta);
  }
}
