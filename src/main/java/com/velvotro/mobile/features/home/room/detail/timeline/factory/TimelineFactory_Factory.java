/*
 * Supplies TimelineFactory objects from a Session provider and a TimelineSettingsFactory provider.
 * Both are called on every get(), in that order, and the results go to newInstance, which calls
 * the TimelineFactory constructor.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineSettingsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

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
public final class TimelineFactory_Factory implements Factory<TimelineFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider;

  // This only stores the two providers. No value is fetched until get(), so nothing is resolved
  // while the factory itself is being created.
  public TimelineFactory_Factory(Provider<Session> sessionProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.timelineSettingsFactoryProvider = timelineSettingsFactoryProvider;
  }

  @Override
  public TimelineFactory get() {
    return newInstance(sessionProvider.get(), timelineSettingsFactoryProvider.get());
  }

  public static TimelineFactory_Factory create(Provider<Session> sessionProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    return new TimelineFactory_Factory(sessionProvider, timelineSettingsFactoryProvider);
  }

  // This is the direct construction path for objects that are already resolved, and it is what
  // get() calls after fetching them.
  public static TimelineFactory newInstance(Session session,
      TimelineSettingsFactory timelineSettingsFactory) {
    return new TimelineFactory(session, timelineSettingsFactory);
  }
}
