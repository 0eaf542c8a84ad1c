/*
 * Builds RoomNotificationSettingsViewModel from an initial state supplied by the caller and a
 * Session taken from an injected provider. Because get needs that extra argument, this class does
 * not implement Dagger's Factory. RoomNotificationSettingsViewModel_Factory_Impl wraps it to
 * expose the view model's own Factory interface.
 */
package com.velvotro.mobile.features.roomprofile.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomNotificationSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomNotificationSettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  // The Session is fetched on every call, so each view model receives whatever the provider
  // returns at that moment.
  public RoomNotificationSettingsViewModel get(RoomNotificationSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomNotificationSettingsViewModel_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomNotificationSettingsViewModel_Factory(sessionProvider);
  }

  public static RoomNotificationSettingsViewModel newInstance(
      RoomNotificationSettingsViewState initialState, Session session) {
    return new RoomNotificationSettingsViewModel(initialState, session);
  }
}
