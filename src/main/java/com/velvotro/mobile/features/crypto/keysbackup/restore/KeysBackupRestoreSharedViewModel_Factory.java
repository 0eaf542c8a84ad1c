/*
 * Dagger factory for KeysBackupRestoreSharedViewModel. The view model needs two dependencies, a
 * StringProvider and a Matrix, and each comes from its own Provider. get() resolves both at call
 * time and passes them to newInstance, which returns a new view model each time.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class KeysBackupRestoreSharedViewModel_Factory implements Factory<KeysBackupRestoreSharedViewModel> {
   private final Provider<StringProvider> stringProvider;
   /**
    * Supplies the Matrix instance handed to the shared view model; it is resolved lazily, like the
    * string provider.
    */
   private final Provider<Matrix> matrixProvider;

   public KeysBackupRestoreSharedViewModel_Factory(Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider) {
      this.stringProvider = stringProvider;
      this.matrixProvider = matrixProvider;
   }

   public static KeysBackupRestoreSharedViewModel_Factory create(Provider<StringProvider> stringProvider, Provider<Matrix> matrixProvider) {
      return new KeysBackupRestoreSharedViewModel_Factory(stringProvider, matrixProvider);
   }

   /**
    * The parameter order, StringProvider then Matrix, matches the view model constructor, and
    * get() follows the same order.
    */
   public static KeysBackupRestoreSharedViewModel newInstance(StringProvider stringProvider, Matrix matrix) {
      return new KeysBackupRestoreSharedViewModel(stringProvider, matrix);
   }

   public KeysBackupRestoreSharedViewModel get() {
      // Both providers are queried on every call, the string provider first, so a new view model
      // is built from freshly resolved dependencies.
      return newInstance(this.stringProvider.get(), this.matrixProvider.get());
   }
}
