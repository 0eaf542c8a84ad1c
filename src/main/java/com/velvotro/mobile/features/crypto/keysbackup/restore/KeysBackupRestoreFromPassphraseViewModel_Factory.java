/*
 * Dagger factory for KeysBackupRestoreFromPassphraseViewModel. get() resolves the StringProvider
 * and delegates to newInstance, which builds a new view model on every call.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class KeysBackupRestoreFromPassphraseViewModel_Factory implements Factory<KeysBackupRestoreFromPassphraseViewModel> {
  /**
   * A Provider, so the StringProvider is resolved only when a view model is requested.
   */
  private final Provider<StringProvider> stringProvider;

  public KeysBackupRestoreFromPassphraseViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public KeysBackupRestoreFromPassphraseViewModel get() {
    // Resolves the dependency at call time; two get() calls yield two distinct view models.
    return newInstance(stringProvider.get());
  }

  public static KeysBackupRestoreFromPassphraseViewModel_Factory create(
      Provider<StringProvider> stringProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel_Factory(stringProvider);
  }

  /**
   * Direct construction path for callers that already have a StringProvider instance.
   */
  public static KeysBackupRestoreFromPassphraseViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel(stringProvider);
  }
}
