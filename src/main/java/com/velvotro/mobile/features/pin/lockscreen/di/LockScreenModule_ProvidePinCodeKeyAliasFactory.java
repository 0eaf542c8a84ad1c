/*
 * Supplies the String bound under the PinCodeKeyAlias qualifier, which the LegacyPinCodeMigrator
 * factory takes as its key alias. It needs no inputs, so create() returns the single holder
 * instance.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.features.pin.lockscreen.di.PinCodeKeyAlias")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvidePinCodeKeyAliasFactory implements Factory<String> {
  @Override
  public String get() {
    return providePinCodeKeyAlias();
  }

  public static LockScreenModule_ProvidePinCodeKeyAliasFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providePinCodeKeyAlias() {
    // The alias comes straight from the module on every call and must not be null.
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.providePinCodeKeyAlias());
  }

  public static final class InstanceHolder {
    private static final LockScreenModule_ProvidePinCodeKeyAliasFactory INSTANCE = new LockScreenModule_ProvidePinCodeKeyAliasFactory();

    private InstanceHolder() {}
  }
}
