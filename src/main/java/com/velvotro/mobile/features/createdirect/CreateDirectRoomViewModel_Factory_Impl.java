/*
 * Adapts CreateDirectRoomViewModel_Factory to the view model's Factory interface, so callers
 * supply only the initial state. Both static methods wrap one new adapter in an InstanceFactory,
 * which returns that same adapter on every get. They differ only in whether the returned provider
 * type is javax.inject's or Dagger's own.
 */
package com.velvotro.mobile.features.createdirect;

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
public final class CreateDirectRoomViewModel_Factory_Impl implements CreateDirectRoomViewModel.Factory {
  private final CreateDirectRoomViewModel_Factory delegateFactory;

  public CreateDirectRoomViewModel_Factory_Impl(CreateDirectRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateDirectRoomViewModel create(CreateDirectRoomViewState initialState) {
    // Forwards the state to the delegate, which pulls fresh dependencies from its providers for
    // this view model.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<CreateDirectRoomViewModel.Factory> create(
      CreateDirectRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateDirectRoomViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateDirectRoomViewModel.Factory> createFactoryProvider(
      CreateDirectRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateDirectRoomViewModel_Factory_Impl(delegateFactory));
  }
}
