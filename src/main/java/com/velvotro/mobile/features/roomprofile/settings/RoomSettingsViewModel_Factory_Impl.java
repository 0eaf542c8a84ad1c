/*
 * Adapts RoomSettingsViewModel_Factory to the view model's Factory interface, so callers can
 * create a view model from its initial state alone. create forwards the state, and the delegate
 * adds the preferences and the session.
 */
package com.velvotro.mobile.features.roomprofile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsViewModel_Factory_Impl implements RoomSettingsViewModel.Factory {
  private final RoomSettingsViewModel_Factory delegateFactory;

  public RoomSettingsViewModel_Factory_Impl(RoomSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomSettingsViewModel create(RoomSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both static methods wrap a single adapter in an InstanceFactory, which returns that same
  // adapter on every get; they differ only in the provider type they return.
  public static Provider<RoomSettingsViewModel.Factory> create(
      RoomSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomSettingsViewModel.Factory> createFactoryProvider(
      RoomSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
