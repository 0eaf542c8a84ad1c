/*
 * Supplies TimelineEventVisibilityHelper objects to the dependency-injection graph. The
 * constructor stores a preferences provider. Each get() call reads one value from that provider
 * and passes it to newInstance, which calls the real constructor. Because nothing is cached, every
 * get() call returns a new helper.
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
public final class TimelineEventVisibilityHelper_Factory implements Factory<TimelineEventVisibilityHelper> {
  // Read on every get() call, not at construction.
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  public TimelineEventVisibilityHelper_Factory(
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public TimelineEventVisibilityHelper get() {
    // Exactly one provider call per helper built.
    return newInstance(userPreferencesProvider.get());
  }

  public static TimelineEventVisibilityHelper_Factory create(
      Provider<UserPreferencesProvider> userPreferencesProvider) {
    return new TimelineEventVisibilityHelper_Factory(userPreferencesProvider);
  }

  public static TimelineEventVisibilityHelper newInstance(
      UserPreferencesProvider userPreferencesProvider) {
    // Also usable directly by callers that already hold a UserPreferencesProvider.
    return new TimelineEventVisibilityHelper(userPreferencesProvider);
  }
}
