/*
 * Builds InviteUsersToRoomViewModel objects that need a caller-supplied initial state alongside
 * injected dependencies. The state is passed to get() on each call, while Session and
 * StringProvider are read from their providers at that moment.
 * InviteUsersToRoomViewModel_Factory_Impl exposes this factory through the view model's own
 * Factory interface.
 */
package com.velvotro.mobile.features.invite;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteUsersToRoomViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public InviteUsersToRoomViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * It cannot implement Dagger's Factory because it needs the caller's state. Each call asks both
   * providers again, so whether instances are shared depends on their bindings.
   */
  public InviteUsersToRoomViewModel get(InviteUsersToRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }

  public static InviteUsersToRoomViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new InviteUsersToRoomViewModel_Factory(sessionProvider, stringProvider);
  }

  public static InviteUsersToRoomViewModel newInstance(InviteUsersToRoomViewState initialState,
      Session session, StringProvider stringProvider) {
    return new InviteUsersToRoomViewModel(initialState, session, stringProvider);
  }
}
