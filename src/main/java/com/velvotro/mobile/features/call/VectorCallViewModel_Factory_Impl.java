/*
 * Adapts VectorCallViewModel_Factory to the VectorCallViewModel.Factory interface.
 * create(initialState) forwards to the delegate's get, and the two static methods wrap one adapter
 * in an InstanceFactory, which hands back that same adapter every time.
 */
package com.velvotro.mobile.features.call;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class VectorCallViewModel_Factory_Impl implements VectorCallViewModel.Factory {
  private final VectorCallViewModel_Factory delegateFactory;

  public VectorCallViewModel_Factory_Impl(VectorCallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorCallViewModel create(VectorCallViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<VectorCallViewModel.Factory> create(
      VectorCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorCallViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create(delegateFactory), but typed as dagger.internal.Provider
   * instead of javax.inject.Provider.
   */
  public static Provider<VectorCallViewModel.Factory> createFactoryProvider(
      VectorCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorCallViewModel_Factory_Impl(delegateFactory));
  }
}
