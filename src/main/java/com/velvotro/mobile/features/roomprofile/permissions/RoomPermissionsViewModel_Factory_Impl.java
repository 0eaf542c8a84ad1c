/*
 * Exposes RoomPermissionsViewModel_Factory through the RoomPermissionsViewModel.Factory interface:
 * create forwards the initial state to the delegate's get. Each static method wraps one new
 * adapter in an InstanceFactory, whose provider returns that same adapter every time.
 */
package com.velvotro.mobile.features.roomprofile.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomPermissionsViewModel_Factory_Impl implements RoomPermissionsViewModel.Factory {
  // Holds the Session provider; this adapter adds no state of its own.
  private final RoomPermissionsViewModel_Factory delegateFactory;

  public RoomPermissionsViewModel_Factory_Impl(RoomPermissionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomPermissionsViewModel create(RoomPermissionsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Returns javax.inject.Provider. createFactoryProvider is identical apart from returning
  // Dagger's own Provider type.
  public static javax.inject.Provider<RoomPermissionsViewModel.Factory> create(
      RoomPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomPermissionsViewModel.Factory> createFactoryProvider(
      RoomPermissionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
  }
}
