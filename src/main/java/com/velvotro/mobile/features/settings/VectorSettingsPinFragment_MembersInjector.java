/*
 * Fills the five dependency fields of a VectorSettingsPinFragment from Dagger providers. Building
 * the injector, through the constructor or create, only stores the providers, and nothing is
 * resolved until injectMembers runs. injectMembers calls each provider's get once and hands the
 * result to the matching static inject method. Each static method assigns one field directly, so
 * it can also be called alone to set or replace a single dependency.
 */
package com.velvotro.mobile.features.settings;

import com.velvotro.mobile.features.navigation.Navigator;
import com.velvotro.mobile.features.notifications.NotificationDrawerManager;
import com.velvotro.mobile.features.pin.PinCodeStore;
import com.velvotro.mobile.features.pin.lockscreen.biometrics.BiometricHelper;
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VectorSettingsPinFragment_MembersInjector implements MembersInjector<VectorSettingsPinFragment> {
  // Providers are kept instead of values so that each injectMembers call asks for a value again;
  // whether that yields a new or a shared object depends on how the type is bound.
  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider;

  private final Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider;

  // Only stores the providers and calls none of them, so creating the injector creates no
  // dependency.
  public VectorSettingsPinFragment_MembersInjector(Provider<PinCodeStore> pinCodeStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider,
      Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider) {
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.biometricHelperFactoryProvider = biometricHelperFactoryProvider;
    this.defaultLockScreenConfigurationProvider = defaultLockScreenConfigurationProvider;
  }

  // Static factory with the same argument order as the constructor; it returns the MembersInjector
  // interface, so callers need not depend on this class.
  public static MembersInjector<VectorSettingsPinFragment> create(
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider,
      Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider) {
    return new VectorSettingsPinFragment_MembersInjector(pinCodeStoreProvider, navigatorProvider, notificationDrawerManagerProvider, biometricHelperFactoryProvider, defaultLockScreenConfigurationProvider);
  }

  // Resolves and assigns in declaration order, from pinCodeStore to
  // defaultLockScreenConfiguration. If a provider throws, the fields before it are already set and
  // the later ones stay unassigned. A second call on the same fragment overwrites all five fields
  // with new get results.
  @Override
  public void injectMembers(VectorSettingsPinFragment instance) {
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectBiometricHelperFactory(instance, biometricHelperFactoryProvider.get());
    injectDefaultLockScreenConfiguration(instance, defaultLockScreenConfigurationProvider.get());
  }

  // Assigns straight to the field, so that field cannot be private; the annotation names the field
  // this method targets. A null argument is stored as it is.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPinFragment.pinCodeStore")
  public static void injectPinCodeStore(VectorSettingsPinFragment instance, PinCodeStore pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPinFragment.navigator")
  public static void injectNavigator(VectorSettingsPinFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPinFragment.notificationDrawerManager")
  public static void injectNotificationDrawerManager(VectorSettingsPinFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPinFragment.biometricHelperFactory")
  public static void injectBiometricHelperFactory(VectorSettingsPinFragment instance,
      BiometricHelper.BiometricHelperFactory biometricHelperFactory) {
    instance.biometricHelperFactory = biometricHelperFactory;
  }

  // Like the other inject methods, this only stores the reference and does not read or check the
  // configuration.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsPinFragment.defaultLockScreenConfiguration")
  public static void injectDefaultLockScreenConfiguration(VectorSettingsPinFragment instance,
      LockScreenConfiguration defaultLockScreenConfiguration) {
    instance.defaultLockScreenConfiguration = defaultLockScreenConfiguration;
  }
}
