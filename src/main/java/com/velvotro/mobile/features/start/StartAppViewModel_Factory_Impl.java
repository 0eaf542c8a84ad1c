/*
 * Adapts StartAppViewModel_Factory to the StartAppViewModel.Factory interface by forwarding create
 * to the delegate's get with the caller's initial state. Each static method wraps a new adapter in
 * an InstanceFactory. One returns it typed as javax.inject.Provider and the other as
 * dagger.internal.Provider, and each such provider returns that same adapter on every get.
 */
package com.velvotro.mobile.features.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartAppViewModel_Factory_Impl implements StartAppViewModel.Factory {
  private final StartAppViewModel_Factory delegateFactory;

  public StartAppViewModel_Factory_Impl(StartAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartAppViewModel create(StartAppViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<StartAppViewModel.Factory> create(StartAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StartAppViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<StartAppViewModel.Factory> createFactoryProvider(
      StartAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StartAppViewModel_Factory_Impl(delegateFactory));
  }
}
