/*
 * Builds SetUnverifiedSessionsAlertShownUseCase instances from two providers, one for
 * VectorPreferences and one for a Clock. get() fetches both values and passes them to newInstance,
 * which calls the two-argument constructor. The static create wraps the providers in a new
 * factory.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUnverifiedSessionsAlertShownUseCase_Factory implements Factory<SetUnverifiedSessionsAlertShownUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * The clock comes through a provider like the preferences, so a different Clock binding changes
   * the time source the use case receives without any change here.
   */
  private final Provider<Clock> clockProvider;

  public SetUnverifiedSessionsAlertShownUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SetUnverifiedSessionsAlertShownUseCase get() {
    // Preferences are fetched first, then the clock, and a new use case results each time.
    return newInstance(vectorPreferencesProvider.get(), clockProvider.get());
  }

  public static SetUnverifiedSessionsAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    return new SetUnverifiedSessionsAlertShownUseCase_Factory(vectorPreferencesProvider, clockProvider);
  }

  /**
   * Parameter order mirrors the constructor: preferences first, then clock.
   */
  public static SetUnverifiedSessionsAlertShownUseCase newInstance(
      VectorPreferences vectorPreferences, Clock clock) {
    return new SetUnverifiedSessionsAlertShownUseCase(vectorPreferences, clock);
  }
}
