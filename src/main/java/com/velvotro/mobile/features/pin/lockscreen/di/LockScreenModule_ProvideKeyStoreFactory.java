/*
 * Provides a java.security.KeyStore by calling LockScreenModule.provideKeyStore, through one
 * holder-held factory because it needs no inputs. Nothing is cached, so each get() asks the module
 * again, and a null KeyStore throws NullPointerException.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.KeyStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvideKeyStoreFactory implements Factory<KeyStore> {
  @Override
  public KeyStore get() {
    return provideKeyStore();
  }

  public static LockScreenModule_ProvideKeyStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStore provideKeyStore() {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideKeyStore());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call.
     */
    private static final LockScreenModule_ProvideKeyStoreFactory INSTANCE = new LockScreenModule_ProvideKeyStoreFactory();

    private InstanceHolder() {}
  }
}
