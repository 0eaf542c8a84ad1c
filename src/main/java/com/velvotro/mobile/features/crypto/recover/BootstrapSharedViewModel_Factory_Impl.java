/*
 * Adapts BootstrapSharedViewModel_Factory to the BootstrapSharedViewModel.Factory interface:
 * create(viewState) forwards to the delegate's get, so each call builds a new view model. Both
 * static methods wrap a new adapter in InstanceFactory, a provider that returns that one adapter
 * on every get. They differ only in returning javax.inject.Provider or Dagger's own Provider type.
 */
package com.velvotro.mobile.features.crypto.recover;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class BootstrapSharedViewModel_Factory_Impl implements BootstrapSharedViewModel.Factory {
  private final BootstrapSharedViewModel_Factory delegateFactory;

  public BootstrapSharedViewModel_Factory_Impl(BootstrapSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BootstrapSharedViewModel create(BootstrapViewState viewState) {
    return delegateFactory.get(viewState);
  }

  public static javax.inject.Provider<BootstrapSharedViewModel.Factory> create(
      BootstrapSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BootstrapSharedViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<BootstrapSharedViewModel.Factory> createFactoryProvider(
      BootstrapSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BootstrapSharedViewModel_Factory_Impl(delegateFactory));
  }
}
