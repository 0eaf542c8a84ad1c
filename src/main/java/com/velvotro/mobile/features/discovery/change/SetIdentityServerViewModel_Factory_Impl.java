/*
 * Implements the SetIdentityServerViewModel.Factory interface by forwarding each create call, with
 * its initial state, to one SetIdentityServerViewModel_Factory.
 */
package com.velvotro.mobile.features.discovery.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SetIdentityServerViewModel_Factory_Impl implements SetIdentityServerViewModel.Factory {
  private final SetIdentityServerViewModel_Factory delegateFactory;

  public SetIdentityServerViewModel_Factory_Impl(SetIdentityServerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetIdentityServerViewModel create(SetIdentityServerState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SetIdentityServerViewModel.Factory> create(
      SetIdentityServerViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one fixed Impl, so every get() on the returned provider yields that
    // same factory object.
    return InstanceFactory.create(new SetIdentityServerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider for callers that need that type.
   */
  public static dagger.internal.Provider<SetIdentityServerViewModel.Factory> createFactoryProvider(
      SetIdentityServerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SetIdentityServerViewModel_Factory_Impl(delegateFactory));
  }
}
