/*
 * Exposes VectorSettingsPushRuleNotificationViewModel_Factory through the view model's Factory
 * interface. create hands the initial state to the delegate's get, and the static methods wrap a
 * single adapter in an InstanceFactory to return it as a Provider.
 */
package com.velvotro.mobile.features.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class VectorSettingsPushRuleNotificationViewModel_Factory_Impl implements VectorSettingsPushRuleNotificationViewModel.Factory {
  private final VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory;

  public VectorSettingsPushRuleNotificationViewModel_Factory_Impl(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Keeps no state of its own besides the delegate, so each call yields a new view model with a
   * freshly resolved Session and use case.
   */
  @Override
  public VectorSettingsPushRuleNotificationViewModel create(
      VectorSettingsPushRuleNotificationViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<VectorSettingsPushRuleNotificationViewModel.Factory> create(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<VectorSettingsPushRuleNotificationViewModel.Factory> createFactoryProvider(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
