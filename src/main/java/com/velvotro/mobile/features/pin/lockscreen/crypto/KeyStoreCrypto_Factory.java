/*
 * Creates KeyStoreCrypto instances from a key alias and an unlock flag given on each call, plus a
 * context, an SDK-version provider and a KeyStore taken from providers. get resolves the providers
 * and then delegates to newInstance, which calls the constructor. KeyStoreCrypto_Factory_Impl
 * exposes get through the KeyStoreCrypto.Factory interface.
 */
package com.velvotro.mobile.features.pin.lockscreen.crypto;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KeyStoreCrypto_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  private final Provider<KeyStore> keyStoreProvider;

  public KeyStoreCrypto_Factory(Provider<Context> contextProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider,
      Provider<KeyStore> keyStoreProvider) {
    this.contextProvider = contextProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static KeyStoreCrypto_Factory create(Provider<Context> contextProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider,
      Provider<KeyStore> keyStoreProvider) {
    return new KeyStoreCrypto_Factory(contextProvider, buildVersionSdkIntProvider, keyStoreProvider);
  }

  /**
   * requireUnlock is passed straight through; what it changes is decided inside the KeyStoreCrypto
   * constructor, not here.
   */
  public static KeyStoreCrypto newInstance(String keyAlias, boolean requireUnlock, Context context,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider, KeyStore keyStore) {
    return new KeyStoreCrypto(keyAlias, requireUnlock, context, buildVersionSdkIntProvider, keyStore);
  }

  /**
   * Two calls with the same alias yield two distinct KeyStoreCrypto objects for that alias; this
   * method does no deduplication or caching.
   */
  public KeyStoreCrypto get(String keyAlias, boolean requireUnlock) {
    return newInstance(keyAlias, requireUnlock, contextProvider.get(), buildVersionSdkIntProvider.get(), keyStoreProvider.get());
  }
}
