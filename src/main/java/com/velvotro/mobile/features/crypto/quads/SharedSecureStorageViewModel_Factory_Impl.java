/*
 * Adapts SharedSecureStorageViewModel_Factory to the SharedSecureStorageViewModel.Factory
 * interface by forwarding create(initialState) to the delegate's get(initialState). Each static
 * method wraps one new adapter in an InstanceFactory, which returns that same adapter on every
 * get(). One method types the result as javax.inject.Provider and the other as Dagger's own
 * Provider.
 */
package com.velvotro.mobile.features.crypto.quads;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SharedSecureStorageViewModel_Factory_Impl implements SharedSecureStorageViewModel.Factory {
  private final SharedSecureStorageViewModel_Factory delegateFactory;

  public SharedSecureStorageViewModel_Factory_Impl(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SharedSecureStorageViewModel create(SharedSecureStorageViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SharedSecureStorageViewModel.Factory> create(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharedSecureStorageViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SharedSecureStorageViewModel.Factory> createFactoryProvider(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharedSecureStorageViewModel_Factory_Impl(delegateFactory));
  }
}
