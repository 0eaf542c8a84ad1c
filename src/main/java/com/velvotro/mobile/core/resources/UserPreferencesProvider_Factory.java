/*
 * Dagger factory that wraps a VectorPreferences dependency into UserPreferencesProvider objects.
 * get() resolves VectorPreferences from its provider and hands it to newInstance, so each call
 * builds a separate wrapper.
 */
package com.velvotro.mobile.core.resources;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferencesProvider_Factory implements Factory<UserPreferencesProvider> {
  // Resolved on each get() call, so which VectorPreferences instance is passed on depends on how
  // that binding is scoped.
  public final Provider<VectorPreferences> vectorPreferencesProvider;

  public UserPreferencesProvider_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public UserPreferencesProvider get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static UserPreferencesProvider_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new UserPreferencesProvider_Factory(vectorPreferencesProvider);
  }

  // Skips the provider when a VectorPreferences is already available.
  public static UserPreferencesProvider newInstance(VectorPreferences vectorPreferences) {
    return new UserPreferencesProvider(vectorPreferences);
  }
}
