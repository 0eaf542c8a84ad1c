/*
 * Adapts RoomWidgetPermissionViewModel_Factory to the view model's own Factory interface, so code
 * holding that interface can create a view model from just an initial state. Each create call
 * forwards to the delegate, which fetches the Session and builds a new instance.
 */
package com.velvotro.mobile.features.widgets.permissions;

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
public final class RoomWidgetPermissionViewModel_Factory_Impl implements RoomWidgetPermissionViewModel.Factory {
  private final RoomWidgetPermissionViewModel_Factory delegateFactory;

  public RoomWidgetPermissionViewModel_Factory_Impl(RoomWidgetPermissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomWidgetPermissionViewModel create(RoomWidgetPermissionViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both static methods wrap a single adapter in an InstanceFactory, so every get on the returned
  // provider yields that same adapter. They differ only in the declared Provider type they return.
  public static javax.inject.Provider<RoomWidgetPermissionViewModel.Factory> create(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomWidgetPermissionViewModel.Factory> createFactoryProvider(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }
}
