/*
 * Builds SpaceManageRoomsViewModel from an initial SpaceManageRoomViewState supplied by the caller
 * and a Session taken from the provider. get asks the provider for a Session on every call, while
 * newInstance builds directly from values a caller already holds.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceManageRoomsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceManageRoomsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public SpaceManageRoomsViewModel get(SpaceManageRoomViewState initialState) {
    // The caller's state is passed through unchanged; only the session comes from the provider.
    return newInstance(initialState, sessionProvider.get());
  }

  public static SpaceManageRoomsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceManageRoomsViewModel_Factory(sessionProvider);
  }

  public static SpaceManageRoomsViewModel newInstance(SpaceManageRoomViewState initialState,
      Session session) {
    return new SpaceManageRoomsViewModel(initialState, session);
  }
}
