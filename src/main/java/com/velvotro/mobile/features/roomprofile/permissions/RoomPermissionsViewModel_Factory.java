/*
 * Builds RoomPermissionsViewModel from an initial state supplied by the caller and a Session from
 * an injected provider. Because get needs that argument, this class is not a Dagger Factory;
 * RoomPermissionsViewModel_Factory_Impl wraps it.
 */
package com.velvotro.mobile.features.roomprofile.permissions;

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
public final class RoomPermissionsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomPermissionsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  // Looks up the Session on each call and passes it after the initial state, matching the
  // constructor's order.
  public RoomPermissionsViewModel get(RoomPermissionsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomPermissionsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomPermissionsViewModel_Factory(sessionProvider);
  }

  public static RoomPermissionsViewModel newInstance(RoomPermissionsViewState initialState,
      Session session) {
    return new RoomPermissionsViewModel(initialState, session);
  }
}
