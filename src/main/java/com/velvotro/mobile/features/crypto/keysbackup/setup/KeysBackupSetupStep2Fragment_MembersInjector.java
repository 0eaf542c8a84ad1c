/*
 * Dagger members injector that fills the vectorLocale field of a KeysBackupSetupStep2Fragment.
 * injectMembers() resolves a VectorLocaleProvider from the stored provider at call time. It then
 * passes that value to the static injectVectorLocale(), which assigns the field directly, so the
 * field must be reachable from this package.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup;

import com.velvotro.mobile.features.settings.VectorLocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KeysBackupSetupStep2Fragment_MembersInjector implements MembersInjector<KeysBackupSetupStep2Fragment> {
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public KeysBackupSetupStep2Fragment_MembersInjector(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<KeysBackupSetupStep2Fragment> create(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new KeysBackupSetupStep2Fragment_MembersInjector(vectorLocaleProvider);
  }

  @Override
  public void injectMembers(KeysBackupSetupStep2Fragment instance) {
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  /**
   * The signature string names the exact field that this static setter writes, tying it to
   * KeysBackupSetupStep2Fragment.vectorLocale.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment.vectorLocale")
  public static void injectVectorLocale(KeysBackupSetupStep2Fragment instance,
      VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
