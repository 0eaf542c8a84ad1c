/*
 * Builds SetNewLoginAlertShownUseCase instances from a VectorPreferences provider. get() fetches
 * the preferences and passes them to newInstance, which calls the constructor.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetNewLoginAlertShownUseCase_Factory implements Factory<SetNewLoginAlertShownUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SetNewLoginAlertShownUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SetNewLoginAlertShownUseCase get() {
    // Each call builds a new use case. The preferences object it receives depends on how that type
    // is bound.
    return newInstance(vectorPreferencesProvider.get());
  }

  public static SetNewLoginAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SetNewLoginAlertShownUseCase_Factory(vectorPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold the preferences, with no provider
   * involved.
   */
  public static SetNewLoginAlertShownUseCase newInstance(VectorPreferences vectorPreferences) {
    return new SetNewLoginAlertShownUseCase(vectorPreferences);
  }
}
