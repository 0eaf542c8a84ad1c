/*
 * Adapts SessionOverviewViewModel_Factory to the SessionOverviewViewModel.Factory interface:
 * create(initialState) forwards to the delegate's get. The static methods wrap one adapter in a
 * provider that returns that same instance on every call.
 */
package com.velvotro.mobile.features.settings.devices.v2.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SessionOverviewViewModel_Factory_Impl implements SessionOverviewViewModel.Factory {
  private final SessionOverviewViewModel_Factory delegateFactory;

  public SessionOverviewViewModel_Factory_Impl(SessionOverviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionOverviewViewModel create(SessionOverviewViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SessionOverviewViewModel.Factory> create(
      SessionOverviewViewModel_Factory delegateFactory) {
    // Returns the javax.inject Provider type; createFactoryProvider below builds an identical
    // adapter but returns dagger's own Provider type.
    return InstanceFactory.create(new SessionOverviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SessionOverviewViewModel.Factory> createFactoryProvider(
      SessionOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionOverviewViewModel_Factory_Impl(delegateFactory));
  }
}
