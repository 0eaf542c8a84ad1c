/*
 * Adapts UserVerificationViewModel_Factory to the UserVerificationViewModel.Factory interface, so
 * callers can create a view model from an initial state alone. create forwards to the delegate's
 * get. Both static methods wrap a single adapter in an InstanceFactory, which returns that same
 * adapter on every request.
 */
package com.velvotro.mobile.features.crypto.verification.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UserVerificationViewModel_Factory_Impl implements UserVerificationViewModel.Factory {
  private final UserVerificationViewModel_Factory delegateFactory;

  public UserVerificationViewModel_Factory_Impl(UserVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserVerificationViewModel create(UserVerificationViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<UserVerificationViewModel.Factory> createFactoryProvider(
      UserVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserVerificationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to createFactoryProvider, but returns the javax.inject.Provider type for callers on
   * that interface.
   */
  public static javax.inject.Provider<UserVerificationViewModel.Factory> create(
      UserVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserVerificationViewModel_Factory_Impl(delegateFactory));
  }
}
