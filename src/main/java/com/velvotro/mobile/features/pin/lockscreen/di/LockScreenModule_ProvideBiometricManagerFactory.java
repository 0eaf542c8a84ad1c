/*
 * Supplies an androidx BiometricManager to Dagger by passing a Context, bound under the Hilt
 * application-context qualifier, to LockScreenModule.provideBiometricManager. Each get() fetches
 * the Context again and calls the module again, and nothing is cached in this class.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  // Holds the application Context source, which is read on every get() rather than once at
  // construction.
  private final Provider<Context> contextProvider;

  public LockScreenModule_ProvideBiometricManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    return provideBiometricManager(contextProvider.get());
  }

  public static LockScreenModule_ProvideBiometricManagerFactory create(
      Provider<Context> contextProvider) {
    return new LockScreenModule_ProvideBiometricManagerFactory(contextProvider);
  }

  public static BiometricManager provideBiometricManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideBiometricManager(context));
  }
}
