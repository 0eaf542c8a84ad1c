/*
 * Adapts MessageComposerViewModel_Factory to the MessageComposerViewModel.Factory interface, so
 * code that only knows that interface can create view models from an initial state. create
 * forwards the state to the delegate's get(). The two static methods each wrap a new adapter in an
 * InstanceFactory, which returns that same adapter on every get(). They differ only in returning
 * the javax.inject or the dagger.internal Provider type.
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MessageComposerViewModel_Factory_Impl implements MessageComposerViewModel.Factory {
  private final MessageComposerViewModel_Factory delegateFactory;

  public MessageComposerViewModel_Factory_Impl(MessageComposerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MessageComposerViewModel create(MessageComposerViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<MessageComposerViewModel.Factory> create(
      MessageComposerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageComposerViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MessageComposerViewModel.Factory> createFactoryProvider(
      MessageComposerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MessageComposerViewModel_Factory_Impl(delegateFactory));
  }
}
