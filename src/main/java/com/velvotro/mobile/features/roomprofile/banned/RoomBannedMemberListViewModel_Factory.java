/*
 * Creates RoomBannedMemberListViewModel instances whose initial state comes from the caller, while
 * the string provider and session come from injected providers. Because get() takes the initial
 * state as an argument, this class cannot serve as a no-argument Factory.
 * RoomBannedMemberListViewModel_Factory_Impl wraps it behind RoomBannedMemberListViewModel.Factory
 * instead. newInstance builds a view model from values already in hand, without touching any
 * provider.
 */
package com.velvotro.mobile.features.roomprofile.banned;

import com.velvotro.mobile.core.resources.StringProvider;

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
public final class RoomBannedMemberListViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomBannedMemberListViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  public RoomBannedMemberListViewModel get(RoomBannedMemberListViewState initialState) {
    // The state passed in goes first, followed by a fresh read of each provider on every call.
    return newInstance(initialState, stringProvider.get(), sessionProvider.get());
  }

  public static RoomBannedMemberListViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RoomBannedMemberListViewModel_Factory(stringProvider, sessionProvider);
  }

  public static RoomBannedMemberListViewModel newInstance(RoomBannedMemberListViewState initialState,
      StringProvider stringProvider, Session session) {
    return new RoomBannedMemberListViewModel(initialState, stringProvider, session);
  }
}
