/*
 * Adapts IncomingShareViewModel_Factory to the IncomingShareViewModel.Factory interface, so
 * callers pass only the initial state and the delegate fills in the rest.
 */
package com.velvotro.mobile.features.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class IncomingShareViewModel_Factory_Impl implements IncomingShareViewModel.Factory {
  private final IncomingShareViewModel_Factory delegateFactory;

  public IncomingShareViewModel_Factory_Impl(IncomingShareViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncomingShareViewModel create(IncomingShareViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory and differ only in returning the
   * javax.inject or the dagger.internal Provider type.
   */
  public static javax.inject.Provider<IncomingShareViewModel.Factory> create(
      IncomingShareViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncomingShareViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<IncomingShareViewModel.Factory> createFactoryProvider(
      IncomingShareViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncomingShareViewModel_Factory_Impl(delegateFactory));
  }
}
