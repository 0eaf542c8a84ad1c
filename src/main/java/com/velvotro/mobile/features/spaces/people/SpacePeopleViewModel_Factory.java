/*
 * Builds SpacePeopleViewModel for assisted injection: the caller passes the initial view state,
 * and the raw service, session and analytics tracker come from Dagger providers.
 * SpacePeopleViewModel_Factory_Impl holds this class and forwards each create call to get, which
 * reads the three providers and calls newInstance. The class does not implement Factory, because
 * get needs the state argument.
 */
package com.velvotro.mobile.features.spaces.people;

import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpacePeopleViewModel_Factory {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SpacePeopleViewModel_Factory(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static SpacePeopleViewModel_Factory create(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SpacePeopleViewModel_Factory(rawServiceProvider, sessionProvider, analyticsTrackerProvider);
  }

  public static SpacePeopleViewModel newInstance(SpacePeopleViewState initialState,
      RawService rawService, Session session, AnalyticsTracker analyticsTracker) {
    return new SpacePeopleViewModel(initialState, rawService, session, analyticsTracker);
  }

  public SpacePeopleViewModel get(SpacePeopleViewState initialState) {
    // The providers are read on each call, so the dependencies are obtained when a view model is
    // built. The state is passed first, which matches the constructor.
    return newInstance(initialState, rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }
}
