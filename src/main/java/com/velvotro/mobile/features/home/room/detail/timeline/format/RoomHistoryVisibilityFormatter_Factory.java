/*
 * Supplies RoomHistoryVisibilityFormatter objects to Dagger; its only input is a StringProvider,
 * fetched from the stored provider each time get runs and handed to newInstance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.format;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomHistoryVisibilityFormatter_Factory implements Factory<RoomHistoryVisibilityFormatter> {
  private final Provider<StringProvider> stringProvider;

  public RoomHistoryVisibilityFormatter_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomHistoryVisibilityFormatter get() {
    return newInstance(stringProvider.get());
  }

  public static RoomHistoryVisibilityFormatter_Factory create(Provider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityFormatter_Factory(stringProvider);
  }

  /**
   * Lets code that already has a StringProvider build the formatter without going through a
   * provider; every call returns a fresh object.
   */
  public static RoomHistoryVisibilityFormatter newInstance(StringProvider stringProvider) {
    return new RoomHistoryVisibilityFormatter(stringProvider);
  }
}
