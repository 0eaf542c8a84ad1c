/*
 * Supplies PhoneNumberUtil with no inputs through one shared factory instance. The module method
 * returns the library's getInstance(), so every get() hands back the same utility object even
 * though the binding is unscoped.
 */
package com.velvotro.mobile.core.di;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorStaticModule_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  @Override
  public PhoneNumberUtil get() {
    return providesPhoneNumberUtil();
  }

  public static VectorStaticModule_ProvidesPhoneNumberUtilFactory create() {
    // Created on first use through the InstanceHolder class.
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberUtil providesPhoneNumberUtil() {
    return Preconditions.checkNotNullFromProvides(VectorStaticModule.INSTANCE.providesPhoneNumberUtil());
  }

  private static final class InstanceHolder {
    private static final VectorStaticModule_ProvidesPhoneNumberUtilFactory INSTANCE = new VectorStaticModule_ProvidesPhoneNumberUtilFactory();
  }
}
