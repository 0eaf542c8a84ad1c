/*
 * Implements ThreePidsSettingsViewModel.Factory by forwarding each create call, with its state, to
 * a ThreePidsSettingsViewModel_Factory. The two static methods wrap one adapter in an
 * InstanceFactory.
 */
package com.velvotro.mobile.features.settings.threepids;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ThreePidsSettingsViewModel_Factory_Impl implements ThreePidsSettingsViewModel.Factory {
  private final ThreePidsSettingsViewModel_Factory delegateFactory;

  public ThreePidsSettingsViewModel_Factory_Impl(ThreePidsSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreePidsSettingsViewModel create(ThreePidsSettingsViewState state) {
    // The state passes straight through, and the delegate adds the injected dependencies.
    return delegateFactory.get(state);
  }

  public static Provider<ThreePidsSettingsViewModel.Factory> createFactoryProvider(
      ThreePidsSettingsViewModel_Factory delegateFactory) {
    // Each call to get on the returned provider yields this one adapter. The two static methods
    // differ only in the Provider type they return.
    return InstanceFactory.create(new ThreePidsSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ThreePidsSettingsViewModel.Factory> create(
      ThreePidsSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ThreePidsSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
