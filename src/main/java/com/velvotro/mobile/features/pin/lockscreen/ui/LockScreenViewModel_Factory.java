/*
 * Creates a LockScreenViewModel where the caller supplies the LockScreenViewState at creation time
 * and the other five constructor arguments come from injected providers. Because get needs that
 * state argument, the class does not implement Dagger's Factory. Instead,
 * LockScreenViewModel_Factory_Impl wraps it to satisfy LockScreenViewModel.Factory. Each get call
 * asks every provider again, so whether dependencies are shared between view models depends on how
 * they are bound.
 */
package com.velvotro.mobile.features.pin.lockscreen.ui;

import android.app.KeyguardManager;

import com.velvotro.mobile.features.pin.lockscreen.biometrics.BiometricHelper;
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeysMigrator;
import com.velvotro.mobile.features.pin.lockscreen.pincode.PinCodeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockScreenViewModel_Factory {
  private final Provider<PinCodeHelper> pinCodeHelperProvider;

  private final Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider;

  private final Provider<LockScreenKeysMigrator> lockScreenKeysMigratorProvider;

  private final Provider<BuildVersionSdkIntProvider> versionProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  public LockScreenViewModel_Factory(Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider,
      Provider<LockScreenKeysMigrator> lockScreenKeysMigratorProvider,
      Provider<BuildVersionSdkIntProvider> versionProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    this.pinCodeHelperProvider = pinCodeHelperProvider;
    this.biometricHelperFactoryProvider = biometricHelperFactoryProvider;
    this.lockScreenKeysMigratorProvider = lockScreenKeysMigratorProvider;
    this.versionProvider = versionProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  /**
   * initialState is passed through unchanged as the first argument. The providers are then queried
   * left to right: pin code helper, biometric helper factory, keys migrator, SDK version provider,
   * keyguard manager. This order matches the LockScreenViewModel constructor.
   */
  public LockScreenViewModel get(LockScreenViewState initialState) {
    return newInstance(initialState, pinCodeHelperProvider.get(), biometricHelperFactoryProvider.get(), lockScreenKeysMigratorProvider.get(), versionProvider.get(), keyguardManagerProvider.get());
  }

  /**
   * Static entry point that only stores the five providers, so none of them is resolved until get
   * runs.
   */
  public static LockScreenViewModel_Factory create(
      Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider,
      Provider<LockScreenKeysMigrator> lockScreenKeysMigratorProvider,
      Provider<BuildVersionSdkIntProvider> versionProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    return new LockScreenViewModel_Factory(pinCodeHelperProvider, biometricHelperFactoryProvider, lockScreenKeysMigratorProvider, versionProvider, keyguardManagerProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies without touching any
   * provider. Argument order must stay aligned with the LockScreenViewModel constructor, because
   * get forwards through here.
   */
  public static LockScreenViewModel newInstance(LockScreenViewState initialState,
      PinCodeHelper pinCodeHelper, BiometricHelper.BiometricHelperFactory biometricHelperFactory,
      LockScreenKeysMigrator lockScreenKeysMigrator, BuildVersionSdkIntProvider versionProvider,
      KeyguardManager keyguardManager) {
    return new LockScreenViewModel(initialState, pinCodeHelper, biometricHelperFactory, lockScreenKeysMigrator, versionProvider, keyguardManager);
  }
}
