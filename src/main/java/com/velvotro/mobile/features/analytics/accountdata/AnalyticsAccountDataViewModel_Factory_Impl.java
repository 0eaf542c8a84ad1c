/*
 * Adapts AnalyticsAccountDataViewModel_Factory to the AnalyticsAccountDataViewModel.Factory
 * interface. Callers hold that interface and create view models from a state alone, while sessions
 * and analytics still come from the delegate's providers.
 */
package com.velvotro.mobile.features.analytics.accountdata;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AnalyticsAccountDataViewModel_Factory_Impl implements AnalyticsAccountDataViewModel.Factory {
  private final AnalyticsAccountDataViewModel_Factory delegateFactory;

  public AnalyticsAccountDataViewModel_Factory_Impl(AnalyticsAccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, which hands back that same
   * adapter each time; they differ only in which Provider type they return.
   */
  public static Provider<AnalyticsAccountDataViewModel.Factory> createFactoryProvider(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }

  @Override
  public AnalyticsAccountDataViewModel create(VectorDummyViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<AnalyticsAccountDataViewModel.Factory> create(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
