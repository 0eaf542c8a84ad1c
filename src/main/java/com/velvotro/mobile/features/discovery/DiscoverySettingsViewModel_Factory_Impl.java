/*
 * Implements the assisted factory that DiscoverySettingsViewModel declares by passing each create
 * call to the generated DiscoverySettingsViewModel_Factory, which supplies the other dependencies
 * itself. The two static methods wrap one such adapter in a provider that returns that same
 * instance every time.
 */
package com.velvotro.mobile.features.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the delegate to DiscoverySettingsViewModel.Factory so callers pass only the DiscoverySettingsState.
 */
@DaggerGenerated
public final class DiscoverySettingsViewModel_Factory_Impl implements DiscoverySettingsViewModel.Factory {
  private final DiscoverySettingsViewModel_Factory delegateFactory;

  public DiscoverySettingsViewModel_Factory_Impl(DiscoverySettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverySettingsViewModel create(DiscoverySettingsState state) {
    // The caller supplies only the state; the delegate supplies every other constructor argument.
    return delegateFactory.get(state);
  }

  public static Provider<DiscoverySettingsViewModel.Factory> createFactoryProvider(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as createFactoryProvider, but returns a javax.inject Provider.
   */
  public static javax.inject.Provider<DiscoverySettingsViewModel.Factory> create(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }
}
