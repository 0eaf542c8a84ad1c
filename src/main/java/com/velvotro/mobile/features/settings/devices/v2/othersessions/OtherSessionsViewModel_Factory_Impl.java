/*
 * Adapts OtherSessionsViewModel_Factory to the OtherSessionsViewModel.Factory interface: create
 * forwards the caller's view state to the delegate's get, which supplies the other dependencies.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class OtherSessionsViewModel_Factory_Impl implements OtherSessionsViewModel.Factory {
  private final OtherSessionsViewModel_Factory delegateFactory;

  public OtherSessionsViewModel_Factory_Impl(OtherSessionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OtherSessionsViewModel create(OtherSessionsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap one adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter. They differ only in returning the javax or the Dagger
   * Provider type.
   */
  public static javax.inject.Provider<OtherSessionsViewModel.Factory> create(
      OtherSessionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherSessionsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<OtherSessionsViewModel.Factory> createFactoryProvider(
      OtherSessionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherSessionsViewModel_Factory_Impl(delegateFactory));
  }
}
