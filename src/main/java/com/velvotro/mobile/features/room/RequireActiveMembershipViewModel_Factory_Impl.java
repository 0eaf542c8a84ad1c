/*
 * Adapts RequireActiveMembershipViewModel_Factory to the view model's Factory interface.
 * create(initialState) forwards straight to the delegate's get, so each call builds a new view
 * model.
 */
package com.velvotro.mobile.features.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class RequireActiveMembershipViewModel_Factory_Impl implements RequireActiveMembershipViewModel.Factory {
  private final RequireActiveMembershipViewModel_Factory delegateFactory;

  public RequireActiveMembershipViewModel_Factory_Impl(
      RequireActiveMembershipViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequireActiveMembershipViewModel create(RequireActiveMembershipViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one adapter in InstanceFactory, so the returned provider hands out that same adapter
   * every time; this overload is typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<RequireActiveMembershipViewModel.Factory> create(
      RequireActiveMembershipViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequireActiveMembershipViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping, typed as Dagger's internal Provider instead.
   */
  public static Provider<RequireActiveMembershipViewModel.Factory> createFactoryProvider(
      RequireActiveMembershipViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequireActiveMembershipViewModel_Factory_Impl(delegateFactory));
  }
}
