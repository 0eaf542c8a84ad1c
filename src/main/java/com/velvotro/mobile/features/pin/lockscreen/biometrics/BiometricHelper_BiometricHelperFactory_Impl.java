/*
 * Implements the assisted factory interface for BiometricHelper by forwarding each create call,
 * with its LockScreenConfiguration, to a BiometricHelper_Factory that supplies the other
 * dependencies. The two static methods wrap one instance in a provider. One returns Dagger's own
 * Provider and the other returns javax.inject.Provider, so either kind of binding can hand out the
 * same factory object.
 */
package com.velvotro.mobile.features.pin.lockscreen.biometrics;

import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class BiometricHelper_BiometricHelperFactory_Impl implements BiometricHelper.BiometricHelperFactory {
  private final BiometricHelper_Factory delegateFactory;

  public BiometricHelper_BiometricHelperFactory_Impl(BiometricHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BiometricHelper create(LockScreenConfiguration config) {
    // Each call builds a new BiometricHelper, because the delegate's get always calls the
    // constructor; nothing is cached here.
    return delegateFactory.get(config);
  }

  public static Provider<BiometricHelper.BiometricHelperFactory> createFactoryProvider(
      BiometricHelper_Factory delegateFactory) {
    return InstanceFactory.create(new BiometricHelper_BiometricHelperFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<BiometricHelper.BiometricHelperFactory> create(
      BiometricHelper_Factory delegateFactory) {
    return InstanceFactory.create(new BiometricHelper_BiometricHelperFactory_Impl(delegateFactory));
  }
}
