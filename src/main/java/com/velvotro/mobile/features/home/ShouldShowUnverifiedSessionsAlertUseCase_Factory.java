/*
 * Builds ShouldShowUnverifiedSessionsAlertUseCase objects from three providers: VectorFeatures,
 * VectorPreferences and a Clock. get resolves each provider once per call and forwards the results
 * through newInstance to the use case's constructor. create is a static shorthand for the
 * constructor.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.settings.VectorPreferences;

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
    "rawtypes"
})
public final class ShouldShowUnverifiedSessionsAlertUseCase_Factory implements Factory<ShouldShowUnverifiedSessionsAlertUseCase> {
  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Clock> clockProvider;

  // Stores the providers only; no dependency is resolved until get.
  public ShouldShowUnverifiedSessionsAlertUseCase_Factory(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ShouldShowUnverifiedSessionsAlertUseCase get() {
    // Every call constructs a new use case. The factory caches neither the use case nor the values
    // taken from the providers, so the features, preferences and clock are fetched again each
    // time.
    return newInstance(vectorFeaturesProvider.get(), vectorPreferencesProvider.get(), clockProvider.get());
  }

  public static ShouldShowUnverifiedSessionsAlertUseCase_Factory create(
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    return new ShouldShowUnverifiedSessionsAlertUseCase_Factory(vectorFeaturesProvider, vectorPreferencesProvider, clockProvider);
  }

  // Direct construction path for callers that already hold the three dependencies; argument order
  // matches the constructor.
  public static ShouldShowUnverifiedSessionsAlertUseCase newInstance(
      VectorFeatures vectorFeatures, VectorPreferences vectorPreferences, Clock clock) {
    return new ShouldShowUnverifiedSessionsAlertUseCase(vectorFeatures, vectorPreferences, clock);
  }
}
