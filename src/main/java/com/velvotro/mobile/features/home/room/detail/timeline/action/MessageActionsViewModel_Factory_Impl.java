/*
 * Adapts MessageActionsViewModel_Factory to the MessageActionsViewModel.Factory interface. create
 * passes the caller's initial state to the delegate's get, and the static methods wrap one adapter
 * in a provider that always returns that same instance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MessageActionsViewModel_Factory_Impl implements MessageActionsViewModel.Factory {
  private final MessageActionsViewModel_Factory delegateFactory;

  public MessageActionsViewModel_Factory_Impl(MessageActionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageActionsViewModel create(MessageActionState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<MessageActionsViewModel.Factory> create(
      MessageActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above but typed as Dagger's own Provider, so either provider type can be
   * requested. Each call wraps a new adapter.
   */
  public static Provider<MessageActionsViewModel.Factory> createFactoryProvider(
      MessageActionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageActionsViewModel_Factory_Impl(delegateFactory));
  }
}
