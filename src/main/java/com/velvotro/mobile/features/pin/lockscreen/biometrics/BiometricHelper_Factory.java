/*
 * Builds BiometricHelper objects by combining a LockScreenConfiguration supplied by the caller
 * with four dependencies pulled from injected providers. Callers reach it through the assisted
 * factory wrapper, which passes only the configuration. get then resolves the context, key
 * repository, biometric manager and SDK-version provider on every call and hands all five values
 * to newInstance, which calls the constructor.
 */
package com.velvotro.mobile.features.pin.lockscreen.biometrics;

import android.content.Context;

import androidx.biometric.BiometricManager;

import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration;
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class BiometricHelper_Factory {
  /**
   * The qualifier metadata on the class names ApplicationContext, so this provider is bound to the
   * application-qualified Context rather than to an unqualified one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider;

  public BiometricHelper_Factory(Provider<Context> contextProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    this.contextProvider = contextProvider;
    this.lockScreenKeyRepositoryProvider = lockScreenKeyRepositoryProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  public static BiometricHelper_Factory create(Provider<Context> contextProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<BuildVersionSdkIntProvider> buildVersionSdkIntProvider) {
    return new BiometricHelper_Factory(contextProvider, lockScreenKeyRepositoryProvider, biometricManagerProvider, buildVersionSdkIntProvider);
  }

  /**
   * Static path that builds straight from values already resolved, with no providers involved. The
   * argument order must match the BiometricHelper constructor, with the configuration first.
   */
  public static BiometricHelper newInstance(LockScreenConfiguration config, Context context,
      LockScreenKeyRepository lockScreenKeyRepository, BiometricManager biometricManager,
      BuildVersionSdkIntProvider buildVersionSdkIntProvider) {
    return new BiometricHelper(config, context, lockScreenKeyRepository, biometricManager, buildVersionSdkIntProvider);
  }

  /**
   * Every provider is queried anew here. Whether the four dependencies are shared between helpers
   * or created per call depends on how each provider is scoped, not on this method.
   */
  public BiometricHelper get(LockScreenConfiguration config) {
    return newInstance(config, contextProvider.get(), lockScreenKeyRepositoryProvider.get(), biometricManagerProvider.get(), buildVersionSdkIntProvider.get());
  }
}
