/*
 * Holds the session provider that a RoomAliasViewModel needs. The view model's other argument, its
 * initial view state, is only known at the call site, so this class implements no Factory
 * interface. Instead, get takes the state, resolves a Session on every call, and passes both to
 * newInstance.
 */
package com.velvotro.mobile.features.roomprofile.alias;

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
    "rawtypes"
})
public final class RoomAliasViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomAliasViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomAliasViewModel get(RoomAliasViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomAliasViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasViewModel_Factory(sessionProvider);
  }

  public static RoomAliasViewModel newInstance(RoomAliasViewState initialState, Session session) {
    return new RoomAliasViewModel(initialState, session);
  }
}
