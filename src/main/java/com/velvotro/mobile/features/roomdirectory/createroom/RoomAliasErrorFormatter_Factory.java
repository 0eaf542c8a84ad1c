/*
 * Creates RoomAliasErrorFormatter instances whose only dependency is a string provider; get()
 * reads the stored provider on each call and passes the value to the formatter's constructor.
 */
package com.velvotro.mobile.features.roomdirectory.createroom;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomAliasErrorFormatter_Factory implements Factory<RoomAliasErrorFormatter> {
  private final Provider<StringProvider> stringProvider;

  public RoomAliasErrorFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomAliasErrorFormatter get() {
    return newInstance(stringProvider.get());
  }

  public static RoomAliasErrorFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new RoomAliasErrorFormatter_Factory(stringProvider);
  }

  /**
   * Used by get() and usable directly when a string provider is already in hand, skipping the
   * provider lookup.
   */
  public static RoomAliasErrorFormatter newInstance(StringProvider stringProvider) {
    return new RoomAliasErrorFormatter(stringProvider);
  }
}
