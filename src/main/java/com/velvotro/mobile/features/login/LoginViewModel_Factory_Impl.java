/*
 * Adapts LoginViewModel_Factory to the LoginViewModel.Factory interface. create(initialState)
 * forwards the state to the delegate's get, which resolves the dependencies and builds the view
 * model.
 */
package com.velvotro.mobile.features.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LoginViewModel_Factory_Impl implements LoginViewModel.Factory {
  private final LoginViewModel_Factory delegateFactory;

  public LoginViewModel_Factory_Impl(LoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginViewModel create(LoginViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<LoginViewModel.Factory> create(LoginViewModel_Factory delegateFactory) {
    // Wraps one new adapter in an InstanceFactory, so the returned provider always hands back that
    // same adapter.
    return InstanceFactory.create(new LoginViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create(LoginViewModel_Factory), but typed as dagger.internal.Provider instead
   * of javax.inject.Provider.
   */
  public static Provider<LoginViewModel.Factory> createFactoryProvider(
      LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModel_Factory_Impl(delegateFactory));
  }
}
