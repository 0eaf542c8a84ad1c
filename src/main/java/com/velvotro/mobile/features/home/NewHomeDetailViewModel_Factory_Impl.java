/*
 * Adapts NewHomeDetailViewModel_Factory to the NewHomeDetailViewModel.Factory interface by
 * forwarding each create call to the delegate's get.
 */
package com.velvotro.mobile.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class NewHomeDetailViewModel_Factory_Impl implements NewHomeDetailViewModel.Factory {
  private final NewHomeDetailViewModel_Factory delegateFactory;

  public NewHomeDetailViewModel_Factory_Impl(NewHomeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewHomeDetailViewModel create(NewHomeDetailViewState initialState) {
    // Each create builds a new view model from the given state.
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider hands back that same
   * adapter on every get.
   */
  public static Provider<NewHomeDetailViewModel.Factory> createFactoryProvider(
      NewHomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewHomeDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapped adapter as createFactoryProvider, but typed as a javax.inject
   * Provider.
   */
  public static javax.inject.Provider<NewHomeDetailViewModel.Factory> create(
      NewHomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewHomeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
