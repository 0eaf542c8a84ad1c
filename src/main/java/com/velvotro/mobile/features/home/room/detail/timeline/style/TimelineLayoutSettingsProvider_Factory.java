/*
 * Produces TimelineLayoutSettingsProvider objects for Dagger from a single VectorPreferences
 * provider. get reads that provider and passes the value to newInstance, which calls the
 * constructor. Each get therefore yields a new settings provider, while the preferences object may
 * be shared, depending on how its provider is bound.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.style;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineLayoutSettingsProvider_Factory implements Factory<TimelineLayoutSettingsProvider> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public TimelineLayoutSettingsProvider_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public TimelineLayoutSettingsProvider get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static TimelineLayoutSettingsProvider_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineLayoutSettingsProvider_Factory(vectorPreferencesProvider);
  }

  // Static, so code that already has a VectorPreferences can build the object without going
  // through a provider.
  public static TimelineLayoutSettingsProvider newInstance(VectorPreferences vectorPreferences) {
    return new TimelineLayoutSettingsProvider(vectorPreferences);
  }
}
