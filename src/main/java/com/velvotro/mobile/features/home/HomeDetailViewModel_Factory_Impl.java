/*
 * Adapts HomeDetailViewModel_Factory to the HomeDetailViewModel.Factory interface by forwarding
 * create(initialState) to its get method.
 */
package com.velvotro.mobile.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HomeDetailViewModel_Factory_Impl implements HomeDetailViewModel.Factory {
  private final HomeDetailViewModel_Factory delegateFactory;

  public HomeDetailViewModel_Factory_Impl(HomeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeDetailViewModel create(HomeDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods build the same adapter: this one returns it as a javax.inject Provider,
   * and the next returns it as Dagger's internal Provider. The InstanceFactory hands back that one
   * adapter on every get.
   */
  public static javax.inject.Provider<HomeDetailViewModel.Factory> create(
      HomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<HomeDetailViewModel.Factory> createFactoryProvider(
      HomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
