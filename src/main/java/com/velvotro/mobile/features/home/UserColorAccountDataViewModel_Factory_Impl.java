/*
 * Exposes UserColorAccountDataViewModel_Factory through UserColorAccountDataViewModel.Factory, so
 * a view model can be made from a VectorDummyViewState alone. create forwards to the delegate's
 * get. The static methods wrap a new adapter in an InstanceFactory, which hands back that same
 * adapter on every get.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserColorAccountDataViewModel_Factory_Impl implements UserColorAccountDataViewModel.Factory {
  private final UserColorAccountDataViewModel_Factory delegateFactory;

  public UserColorAccountDataViewModel_Factory_Impl(
      UserColorAccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserColorAccountDataViewModel create(VectorDummyViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<UserColorAccountDataViewModel.Factory> create(
      UserColorAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserColorAccountDataViewModel_Factory_Impl(delegateFactory));
  }

  // Same wrapping as the static create, but typed as Dagger's internal Provider rather than
  // javax.inject.Provider.
  public static Provider<UserColorAccountDataViewModel.Factory> createFactoryProvider(
      UserColorAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserColorAccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
