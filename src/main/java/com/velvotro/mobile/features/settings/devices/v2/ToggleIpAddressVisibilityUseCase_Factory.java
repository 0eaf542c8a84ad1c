/*
 * Supplies ToggleIpAddressVisibilityUseCase objects built around VectorPreferences. The
 * preferences provider is captured once and resolved on each get, and newInstance does the actual
 * construction. DevicesViewModel_Factory asks for both this use case and VectorPreferences, each
 * through its own provider.
 */
package com.velvotro.mobile.features.settings.devices.v2;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleIpAddressVisibilityUseCase_Factory implements Factory<ToggleIpAddressVisibilityUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public ToggleIpAddressVisibilityUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public ToggleIpAddressVisibilityUseCase get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static ToggleIpAddressVisibilityUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new ToggleIpAddressVisibilityUseCase_Factory(vectorPreferencesProvider);
  }

  /**
   * Can be called without providers when a VectorPreferences instance is already at hand, for
   * example when the use case is assembled by hand.
   */
  public static ToggleIpAddressVisibilityUseCase newInstance(VectorPreferences vectorPreferences) {
    return new ToggleIpAddressVisibilityUseCase(vectorPreferences);
  }
}
