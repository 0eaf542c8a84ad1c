/*
 * Holds the session and analytics providers for SpaceDirectoryViewModel and combines them with a
 * SpaceDirectoryState supplied on each call. The state is known only when the view model is
 * created, so it cannot come from the graph. This class implements no Factory interface;
 * SpaceDirectoryViewModel_Factory_Impl wraps it and forwards its create call to get.
 */
package com.velvotro.mobile.features.spaces.explore;

import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceDirectoryViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SpaceDirectoryViewModel_Factory(Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Reads the session and tracker providers anew on each call. Every view model gets the state
   * passed here plus the providers' current values, in that order, through newInstance.
   */
  public SpaceDirectoryViewModel get(SpaceDirectoryState spaceDirectoryState) {
    return newInstance(spaceDirectoryState, sessionProvider.get(), analyticsTrackerProvider.get());
  }

  public static SpaceDirectoryViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SpaceDirectoryViewModel_Factory(sessionProvider, analyticsTrackerProvider);
  }

  public static SpaceDirectoryViewModel newInstance(SpaceDirectoryState spaceDirectoryState,
      Session session, AnalyticsTracker analyticsTracker) {
    return new SpaceDirectoryViewModel(spaceDirectoryState, session, analyticsTracker);
  }
}
