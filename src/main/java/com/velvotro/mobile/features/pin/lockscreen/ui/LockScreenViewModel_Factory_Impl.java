/*
 * Adapts LockScreenViewModel_Factory to the LockScreenViewModel.Factory interface: create just
 * forwards the initial state to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so every request for the interface from that provider yields the same adapter.
 * They differ only in whether the return type is Dagger's Provider or javax.inject.Provider.
 */
package com.velvotro.mobile.features.pin.lockscreen.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LockScreenViewModel_Factory_Impl implements LockScreenViewModel.Factory {
  private final LockScreenViewModel_Factory delegateFactory;

  public LockScreenViewModel_Factory_Impl(LockScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LockScreenViewModel create(LockScreenViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LockScreenViewModel.Factory> createFactoryProvider(
      LockScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LockScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<LockScreenViewModel.Factory> create(
      LockScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LockScreenViewModel_Factory_Impl(delegateFactory));
  }
}
