/*
 * Supplies a String bound under the BiometricKeyAlias qualifier, taken from
 * LockScreenModule.provideSystemKeyAlias. Injection sites must request it by that qualifier, not
 * by the method name.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.features.pin.lockscreen.di.BiometricKeyAlias")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvideSystemKeyAliasFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSystemKeyAlias();
  }

  public static LockScreenModule_ProvideSystemKeyAliasFactory create() {
    // The factory has no state, so one instance, built when InstanceHolder is first loaded, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provideSystemKeyAlias() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideSystemKeyAlias());
  }

  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideSystemKeyAliasFactory INSTANCE = new LockScreenModule_ProvideSystemKeyAliasFactory();

    private InstanceHolder() {}
  }
}
