/*
 * Adapts CreatePollViewModel_Factory to the CreatePollViewModel.Factory interface: create forwards
 * the initial state to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so every request for the interface from that provider yields the same adapter.
 * They differ only in whether the return type is Dagger's Provider or javax.inject.Provider.
 */
package com.velvotro.mobile.features.poll.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CreatePollViewModel_Factory_Impl implements CreatePollViewModel.Factory {
  private final CreatePollViewModel_Factory delegateFactory;

  public CreatePollViewModel_Factory_Impl(CreatePollViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatePollViewModel create(CreatePollViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<CreatePollViewModel.Factory> createFactoryProvider(
      CreatePollViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatePollViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CreatePollViewModel.Factory> create(
      CreatePollViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatePollViewModel_Factory_Impl(delegateFactory));
  }
}
