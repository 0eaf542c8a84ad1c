/*
 * Exposes KeyRequestViewModel_Factory through the KeyRequestViewModel.Factory interface, so
 * callers supply only the initial state and the Session is filled in by the delegate. Each static
 * method wraps one new adapter in an InstanceFactory, which then returns that adapter on every
 * get.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class KeyRequestViewModel_Factory_Impl implements KeyRequestViewModel.Factory {
  private final KeyRequestViewModel_Factory delegateFactory;

  public KeyRequestViewModel_Factory_Impl(KeyRequestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyRequestViewModel create(KeyRequestViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<KeyRequestViewModel.Factory> createFactoryProvider(
      KeyRequestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as createFactoryProvider, typed as javax.inject.Provider for
   * callers that use that interface.
   */
  public static javax.inject.Provider<KeyRequestViewModel.Factory> create(
      KeyRequestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestViewModel_Factory_Impl(delegateFactory));
  }
}
