/*
 * Adapts VectorSettingsNotificationViewModel_Factory to the view model's own Factory interface.
 * create forwards the initial state to the delegate's get, and the two static methods wrap one new
 * adapter in an InstanceFactory so it can be handed out as a Provider.
 */
package com.velvotro.mobile.features.settings.notifications;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class VectorSettingsNotificationViewModel_Factory_Impl implements VectorSettingsNotificationViewModel.Factory {
  private final VectorSettingsNotificationViewModel_Factory delegateFactory;

  public VectorSettingsNotificationViewModel_Factory_Impl(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorSettingsNotificationViewModel create(VectorDummyViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods build a fresh adapter and differ only in returning the javax.inject or the
   * dagger.internal Provider type. The returned Provider gives that same adapter on every get.
   */
  public static javax.inject.Provider<VectorSettingsNotificationViewModel.Factory> create(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<VectorSettingsNotificationViewModel.Factory> createFactoryProvider(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
