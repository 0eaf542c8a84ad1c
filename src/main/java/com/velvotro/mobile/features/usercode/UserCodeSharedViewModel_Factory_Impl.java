/*
 * Adapts UserCodeSharedViewModel_Factory to UserCodeSharedViewModel.Factory: create forwards the
 * caller's initial state to the delegate's get, which fills in the other dependencies.
 */
package com.velvotro.mobile.features.usercode;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserCodeSharedViewModel_Factory_Impl implements UserCodeSharedViewModel.Factory {
  private final UserCodeSharedViewModel_Factory delegateFactory;

  public UserCodeSharedViewModel_Factory_Impl(UserCodeSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserCodeSharedViewModel create(UserCodeState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<UserCodeSharedViewModel.Factory> create(
      UserCodeSharedViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
    // same adapter.
    return InstanceFactory.create(new UserCodeSharedViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the static create above, but typed with dagger.internal.Provider instead of
  // javax.inject.Provider.
  public static Provider<UserCodeSharedViewModel.Factory> createFactoryProvider(
      UserCodeSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserCodeSharedViewModel_Factory_Impl(delegateFactory));
  }
}
