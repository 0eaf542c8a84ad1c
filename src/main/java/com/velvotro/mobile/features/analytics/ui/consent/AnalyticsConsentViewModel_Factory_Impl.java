/*
 * Adapts AnalyticsConsentViewModel_Factory to the AnalyticsConsentViewModel.Factory interface, so
 * callers supply only the initial state and create(state) forwards it to the delegate's
 * get(state). Both static methods wrap one new adapter in an InstanceFactory, whose provider
 * returns that same adapter on every request.
 */
package com.velvotro.mobile.features.analytics.ui.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AnalyticsConsentViewModel_Factory_Impl implements AnalyticsConsentViewModel.Factory {
  private final AnalyticsConsentViewModel_Factory delegateFactory;

  public AnalyticsConsentViewModel_Factory_Impl(AnalyticsConsentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsConsentViewModel create(AnalyticsConsentViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<AnalyticsConsentViewModel.Factory> create(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create(delegateFactory), but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<AnalyticsConsentViewModel.Factory> createFactoryProvider(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }
}
