/*
 * Supplies RoleFormatter instances to Dagger, building each one from a StringProvider obtained
 * from an injected provider.
 */
package com.velvotro.mobile.features.roomprofile.permissions;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoleFormatter_Factory implements Factory<RoleFormatter> {
  private final Provider<StringProvider> stringProvider;

  public RoleFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  // Fetches a StringProvider on every call and builds a new formatter with it. No formatter is
  // cached here.
  @Override
  public RoleFormatter get() {
    return newInstance(stringProvider.get());
  }

  public static RoleFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new RoleFormatter_Factory(stringProvider);
  }

  // Static construction path for callers that already hold a StringProvider and need no provider
  // lookup.
  public static RoleFormatter newInstance(StringProvider stringProvider) {
    return new RoleFormatter(stringProvider);
  }
}
