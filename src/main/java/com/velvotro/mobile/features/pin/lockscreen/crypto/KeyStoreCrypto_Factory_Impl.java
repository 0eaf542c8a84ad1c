/*
 * Adapts KeyStoreCrypto_Factory to the KeyStoreCrypto.Factory interface, with provide forwarding
 * the alias and unlock flag to the delegate's get. Both static methods wrap a single new adapter
 * in an instance provider and differ only in returning javax.inject.Provider or Dagger's Provider.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class KeyStoreCrypto_Factory_Impl implements KeyStoreCrypto.Factory {
  private final KeyStoreCrypto_Factory delegateFactory;

  public KeyStoreCrypto_Factory_Impl(KeyStoreCrypto_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyStoreCrypto provide(String keyAlias, boolean requireUnlock) {
    // The alias and flag keep their order, so each provide call yields a new KeyStoreCrypto.
    return delegateFactory.get(keyAlias, requireUnlock);
  }

  public static Provider<KeyStoreCrypto.Factory> create(KeyStoreCrypto_Factory delegateFactory) {
    return InstanceFactory.create(new KeyStoreCrypto_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<KeyStoreCrypto.Factory> createFactoryProvider(
      KeyStoreCrypto_Factory delegateFactory) {
    return InstanceFactory.create(new KeyStoreCrypto_Factory_Impl(delegateFactory));
  }
}
