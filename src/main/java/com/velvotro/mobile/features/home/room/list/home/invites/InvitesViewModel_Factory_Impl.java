/*
 * Adapts InvitesViewModel_Factory to InvitesViewModel.Factory: create forwards the caller's
 * initial state to the delegate's get. Both static methods wrap one adapter in an InstanceFactory,
 * which returns that same adapter on every get. One is typed as javax.inject.Provider and the
 * other as dagger.internal.Provider.
 */
package com.velvotro.mobile.features.home.room.list.home.invites;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class InvitesViewModel_Factory_Impl implements InvitesViewModel.Factory {
  private final InvitesViewModel_Factory delegateFactory;

  public InvitesViewModel_Factory_Impl(InvitesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvitesViewModel create(InvitesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<InvitesViewModel.Factory> create(InvitesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InvitesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<InvitesViewModel.Factory> createFactoryProvider(
      InvitesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InvitesViewModel_Factory_Impl(delegateFactory));
  }
}
