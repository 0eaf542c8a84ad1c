/*
 * Lets code holding UnreadMessagesSharedViewModel.Factory create view models through
 * UnreadMessagesSharedViewModel_Factory. create(initialState) forwards the state to the delegate's
 * get. Both static methods wrap a new adapter in an InstanceFactory, so every get on the returned
 * provider yields that one adapter.
 */
package com.velvotro.mobile.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnreadMessagesSharedViewModel_Factory_Impl implements UnreadMessagesSharedViewModel.Factory {
  private final UnreadMessagesSharedViewModel_Factory delegateFactory;

  public UnreadMessagesSharedViewModel_Factory_Impl(
      UnreadMessagesSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnreadMessagesSharedViewModel create(UnreadMessagesState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<UnreadMessagesSharedViewModel.Factory> create(
      UnreadMessagesSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnreadMessagesSharedViewModel_Factory_Impl(delegateFactory));
  }

  // Differs from the static create only in returning Dagger's internal Provider type rather than
  // javax.inject.Provider.
  public static Provider<UnreadMessagesSharedViewModel.Factory> createFactoryProvider(
      UnreadMessagesSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnreadMessagesSharedViewModel_Factory_Impl(delegateFactory));
  }
}
