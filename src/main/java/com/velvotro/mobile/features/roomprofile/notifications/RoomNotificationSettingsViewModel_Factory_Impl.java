/*
 * Adapts RoomNotificationSettingsViewModel_Factory to the view model's Factory interface by
 * forwarding create(initialState) to the delegate's get. Each static method wraps one new adapter
 * in an InstanceFactory, so the returned provider hands out that same adapter on every get.
 */
package com.velvotro.mobile.features.roomprofile.notifications;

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
public final class RoomNotificationSettingsViewModel_Factory_Impl implements RoomNotificationSettingsViewModel.Factory {
  // Does the real work of building the view model; this adapter adds no state of its own.
  private final RoomNotificationSettingsViewModel_Factory delegateFactory;

  public RoomNotificationSettingsViewModel_Factory_Impl(RoomNotificationSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomNotificationSettingsViewModel create(RoomNotificationSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Returns the javax.inject Provider type. createFactoryProvider below does the same but returns
  // Dagger's own Provider type.
  public static javax.inject.Provider<RoomNotificationSettingsViewModel.Factory> create(
      RoomNotificationSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomNotificationSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomNotificationSettingsViewModel.Factory> createFactoryProvider(
      RoomNotificationSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomNotificationSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
