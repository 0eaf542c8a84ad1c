/*
 * Adapts SoftLogoutViewModel_Factory to the SoftLogoutViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get. The two static methods do the same thing: each wraps
 * one new adapter in an InstanceFactory. They differ only in the declared return type, which is
 * the javax.inject Provider for one and the Dagger internal Provider for the other.
 */
package com.velvotro.mobile.features.signout.soft;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SoftLogoutViewModel_Factory_Impl implements SoftLogoutViewModel.Factory {
  private final SoftLogoutViewModel_Factory delegateFactory;

  public SoftLogoutViewModel_Factory_Impl(SoftLogoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoftLogoutViewModel create(SoftLogoutViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SoftLogoutViewModel.Factory> create(
      SoftLogoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoftLogoutViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SoftLogoutViewModel.Factory> createFactoryProvider(
      SoftLogoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoftLogoutViewModel_Factory_Impl(delegateFactory));
  }
}
