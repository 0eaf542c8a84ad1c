/*
 * Holds the session provider for building a RoomAliasBottomSheetViewModel. The caller must supply
 * the initial RoomAliasBottomSheetState, so this class implements no Factory interface. get
 * combines that state with a Session resolved on each call.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail;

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
public final class RoomAliasBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomAliasBottomSheetViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  // The initial state passes through unchanged. Only the Session comes from the provider, and it
  // is fetched again on every call.
  public RoomAliasBottomSheetViewModel get(RoomAliasBottomSheetState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomAliasBottomSheetViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_Factory(sessionProvider);
  }

  public static RoomAliasBottomSheetViewModel newInstance(RoomAliasBottomSheetState initialState,
      Session session) {
    return new RoomAliasBottomSheetViewModel(initialState, session);
  }
}
