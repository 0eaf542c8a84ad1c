/*
 * Builds NoticeEventFormatter objects for Dagger from five providers: active session data, room
 * history visibility formatting, role formatting, preferences and strings. The providers are
 * stored at construction and resolved only inside get, so building the factory builds none of its
 * dependencies. newInstance is the one call to the constructor. It serves both get and any caller
 * that already holds ready objects.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.format;

import com.velvotro.mobile.ActiveSessionDataSource;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.roomprofile.permissions.RoleFormatter;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoticeEventFormatter_Factory implements Factory<NoticeEventFormatter> {
  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

  private final Provider<RoleFormatter> roleFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Provider of the StringProvider that is passed last to the constructor, matching the sp
   * parameter of newInstance.
   */
  private final Provider<StringProvider> spProvider;

  public NoticeEventFormatter_Factory(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<RoleFormatter> roleFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> spProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.roomHistoryVisibilityFormatterProvider = roomHistoryVisibilityFormatterProvider;
    this.roleFormatterProvider = roleFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spProvider = spProvider;
  }

  @Override
  public NoticeEventFormatter get() {
    // Java evaluates arguments left to right, so the providers are called in the order they are
    // declared. If one throws, the build stops before the constructor runs and the later providers
    // are not asked.
    return newInstance(activeSessionDataSourceProvider.get(), roomHistoryVisibilityFormatterProvider.get(), roleFormatterProvider.get(), vectorPreferencesProvider.get(), spProvider.get());
  }

  public static NoticeEventFormatter_Factory create(
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
      Provider<RoleFormatter> roleFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> spProvider) {
    return new NoticeEventFormatter_Factory(activeSessionDataSourceProvider, roomHistoryVisibilityFormatterProvider, roleFormatterProvider, vectorPreferencesProvider, spProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency; nothing is resolved
   * or cached here.
   */
  public static NoticeEventFormatter newInstance(
      ActiveSessionDataSource activeSessionDataSource,
      RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter, RoleFormatter roleFormatter,
      VectorPreferences vectorPreferences, StringProvider sp) {
    return new NoticeEventFormatter(activeSessionDataSource, roomHistoryVisibilityFormatter, roleFormatter, vectorPreferences, sp);
  }
}
