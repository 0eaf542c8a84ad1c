/*
 * Supplies TimelineMediaSizeProvider objects built from Android Resources and VectorPreferences.
 * The constructor stores both providers. Each get() call reads both, resources first, and passes
 * them to newInstance, which calls the real constructor, so every get() call returns a new object.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import android.content.res.Resources;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded here; get() itself keeps no instance between calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineMediaSizeProvider_Factory implements Factory<TimelineMediaSizeProvider> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  // The providers are stored without being called, so no Resources object is fetched until get()
  // runs.
  public TimelineMediaSizeProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public TimelineMediaSizeProvider get() {
    // The argument order must stay matched to the newInstance parameters: resources first, then
    // preferences.
    return newInstance(resourcesProvider.get(), vectorPreferencesProvider.get());
  }

  public static TimelineMediaSizeProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new TimelineMediaSizeProvider_Factory(resourcesProvider, vectorPreferencesProvider);
  }

  public static TimelineMediaSizeProvider newInstance(Resources resources,
      VectorPreferences vectorPreferences) {
    // The only place the real constructor is called from this factory.
    return new TimelineMediaSizeProvider(resources, vectorPreferences);
  }
}
