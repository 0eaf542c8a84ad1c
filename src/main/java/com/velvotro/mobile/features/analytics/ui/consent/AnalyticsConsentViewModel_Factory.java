/*
 * Builds AnalyticsConsentViewModel objects from a caller-supplied initial state plus a
 * VectorAnalytics taken from a Provider. It does not implement Factory because get() needs the
 * state as an argument; AnalyticsConsentViewModel_Factory_Impl wraps it to offer create(state).
 */
package com.velvotro.mobile.features.analytics.ui.consent;

import com.velvotro.mobile.features.analytics.VectorAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsConsentViewModel_Factory {
  private final Provider<VectorAnalytics> analyticsProvider;

  public AnalyticsConsentViewModel_Factory(Provider<VectorAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The provider is queried on each call, and the initial state is passed through unchanged to the
   * view model constructor.
   */
  public AnalyticsConsentViewModel get(AnalyticsConsentViewState initialState) {
    return newInstance(initialState, analyticsProvider.get());
  }

  public static AnalyticsConsentViewModel_Factory create(
      Provider<VectorAnalytics> analyticsProvider) {
    return new AnalyticsConsentViewModel_Factory(analyticsProvider);
  }

  public static AnalyticsConsentViewModel newInstance(AnalyticsConsentViewState initialState,
      VectorAnalytics analytics) {
    return new AnalyticsConsentViewModel(initialState, analytics);
  }
}
