/*
 * Builds a RoomUploadsViewModel from a caller-supplied RoomUploadsViewState and a Session taken
 * from the provider at each get call. Because get takes an argument,
 * RoomUploadsViewModel_Factory_Impl wraps this class behind the view model's Factory interface.
 */
package com.velvotro.mobile.features.roomprofile.uploads;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomUploadsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomUploadsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomUploadsViewModel get(RoomUploadsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomUploadsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomUploadsViewModel_Factory(sessionProvider);
  }

  /**
   * Direct construction path with no provider lookup.
   */
  public static RoomUploadsViewModel newInstance(RoomUploadsViewState initialState,
      Session session) {
    return new RoomUploadsViewModel(initialState, session);
  }
}
