/*
 * Builds AnalyticsAccountDataViewModel instances. Each one combines an initial state passed in by
 * the caller with a Session and a VectorAnalytics that are pulled from providers at build time.
 * AnalyticsAccountDataViewModel_Factory_Impl wraps this class, so callers only pass the state.
 */
package com.velvotro.mobile.features.analytics.accountdata;

import com.velvotro.mobile.core.platform.VectorDummyViewState;
import com.velvotro.mobile.features.analytics.VectorAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsAccountDataViewModel_Factory {
  /**
   * Read only inside get(), so the Session is fetched for each view model, not when this factory
   * is built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<VectorAnalytics> analyticsProvider;

  public AnalyticsAccountDataViewModel_Factory(Provider<Session> sessionProvider,
      Provider<VectorAnalytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only the state comes from the caller; each call queries both providers once and hands all
   * three values to newInstance.
   */
  public AnalyticsAccountDataViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsAccountDataViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<VectorAnalytics> analyticsProvider) {
    return new AnalyticsAccountDataViewModel_Factory(sessionProvider, analyticsProvider);
  }

  public static AnalyticsAccountDataViewModel newInstance(VectorDummyViewState initialState,
      Session session, VectorAnalytics analytics) {
    return new AnalyticsAccountDataViewModel(initialState, session, analytics);
  }
}
