/*
 * Supplies TimelineSettingsFactory objects to the dependency-injection graph. The constructor
 * stores a preferences provider. Each get() call reads it once and passes the value to
 * newInstance, which calls the real constructor, so every get() call builds a new object.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.core.resources.UserPreferencesProvider;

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
public final class TimelineSettingsFactory_Factory implements Factory<TimelineSettingsFactory> {
  // Consulted anew on every get() call.
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  public TimelineSettingsFactory_Factory(
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineSettingsFactory get() {
    // One provider read per object built, with no caching.
    return newInstance(userPreferencesProvider.get());
  }

  public static TimelineSettingsFactory_Factory create(
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new TimelineSettingsFactory_Factory(userPreferencesProvider);
  }

  public static TimelineSettingsFactory newInstance(
      UserPreferencesProvider userPreferencesProvider) {
    // Lets callers that already hold a UserPreferencesProvider build the object directly.
    return new TimelineSettingsFactory(userPreferencesProvider);
  }
}
