/*
 * Adapts CreateRoomViewModel_Factory to the view model's Factory interface by forwarding
 * create(state) to the delegate's get(state).
 */
package com.velvotro.mobile.features.roomdirectory.createroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CreateRoomViewModel_Factory_Impl implements CreateRoomViewModel.Factory {
  private final CreateRoomViewModel_Factory delegateFactory;

  public CreateRoomViewModel_Factory_Impl(CreateRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateRoomViewModel create(CreateRoomViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every get() on the returned
   * provider yields that same adapter; they differ only in which Provider type they return.
   */
  public static javax.inject.Provider<CreateRoomViewModel.Factory> create(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateRoomViewModel.Factory> createFactoryProvider(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }
}
