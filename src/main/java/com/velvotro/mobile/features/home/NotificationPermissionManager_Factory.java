/*
 * Builds NotificationPermissionManager instances from two providers, one for a
 * BuildVersionSdkIntProvider and one for VectorPreferences. get() fetches both values and passes
 * them to newInstance, which calls the two-argument constructor. The static create and newInstance
 * let callers skip the factory object or the providers.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionManager_Factory implements Factory<NotificationPermissionManager> {
  /**
   * This field holds the provider of a BuildVersionSdkIntProvider, not the SDK level itself. The
   * manager receives the object and reads it on its own.
   */
  private final Provider<BuildVersionSdkIntProvider> sdkIntProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public NotificationPermissionManager_Factory(Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sdkIntProvider = sdkIntProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public NotificationPermissionManager get() {
    // The arguments are fetched left to right, the SDK source first and then the preferences. Each
    // call yields a new manager.
    return newInstance(sdkIntProvider.get(), vectorPreferencesProvider.get());
  }

  public static NotificationPermissionManager_Factory create(
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new NotificationPermissionManager_Factory(sdkIntProvider, vectorPreferencesProvider);
  }

  /**
   * The argument order must match the constructor: SDK source first, then preferences.
   */
  public static NotificationPermissionManager newInstance(BuildVersionSdkIntProvider sdkIntProvider,
      VectorPreferences vectorPreferences) {
    return new NotificationPermissionManager(sdkIntProvider, vectorPreferences);
  }
}
