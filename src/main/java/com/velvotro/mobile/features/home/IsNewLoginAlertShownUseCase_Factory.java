/*
 * Builds IsNewLoginAlertShownUseCase instances from a VectorPreferences provider. get() pulls the
 * preferences and passes them to newInstance, which runs the constructor. create wraps a provider
 * in a new factory.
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
public final class IsNewLoginAlertShownUseCase_Factory implements Factory<IsNewLoginAlertShownUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public IsNewLoginAlertShownUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public IsNewLoginAlertShownUseCase get() {
    // The preferences are fetched on each call, not when the factory is built. As a result, the
    // provider's own binding decides whether the use cases share one preferences object.
    return newInstance(vectorPreferencesProvider.get());
  }

  public static IsNewLoginAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new IsNewLoginAlertShownUseCase_Factory(vectorPreferencesProvider);
  }

  /**
   * Builds the use case without any provider, for callers that already hold the preferences.
   */
  public static IsNewLoginAlertShownUseCase newInstance(VectorPreferences vectorPreferences) {
    return new IsNewLoginAlertShownUseCase(vectorPreferences);
  }
}
