/*
 * Dagger factory for KeysBackupRestoreFromKeyViewModel. Each get() call resolves the
 * StringProvider again and passes it to newInstance, so every call returns a new view model.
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
public final class KeysBackupRestoreFromKeyViewModel_Factory implements Factory<KeysBackupRestoreFromKeyViewModel> {
   /**
    * Kept as a Provider rather than a value, so the StringProvider is fetched at each get() and
    * not at factory construction.
    */
   private final Provider<StringProvider> stringProvider;

   public KeysBackupRestoreFromKeyViewModel_Factory(Provider<StringProvider> stringProvider) {
      this.stringProvider = stringProvider;
   }

   public static KeysBackupRestoreFromKeyViewModel_Factory create(Provider<StringProvider> stringProvider) {
      return new KeysBackupRestoreFromKeyViewModel_Factory(stringProvider);
   }

   /**
    * Lets a caller that already holds a StringProvider build the view model without going through
    * a factory instance.
    */
   public static KeysBackupRestoreFromKeyViewModel newInstance(StringProvider stringProvider) {
      return new KeysBackupRestoreFromKeyViewModel(stringProvider);
   }

   public KeysBackupRestoreFromKeyViewModel get() {
      return newInstance(this.stringProvider.get());
   }
}
