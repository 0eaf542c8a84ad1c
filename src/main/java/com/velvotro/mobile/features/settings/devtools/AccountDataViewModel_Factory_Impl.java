/*
 * Adapts AccountDataViewModel_Factory to AccountDataViewModel.Factory: create(initialState)
 * forwards to the delegate's get, which adds the Session. Each static method wraps one new adapter
 * in an InstanceFactory, typed as either a javax.inject Provider or a dagger.internal Provider.
 * Every get() on a returned provider yields that same adapter.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AccountDataViewModel_Factory_Impl implements AccountDataViewModel.Factory {
  private final AccountDataViewModel_Factory delegateFactory;

  public AccountDataViewModel_Factory_Impl(AccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDataViewModel create(AccountDataViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<AccountDataViewModel.Factory> create(
      AccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountDataViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<AccountDataViewModel.Factory> createFactoryProvider(
      AccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
