/*
 * Creates RoomMemberListViewModel instances from an initial state supplied by the caller, plus a
 * RoomMemberSummaryComparator and a Session taken from providers. Because get() requires the
 * initial state, this class implements no no-argument Factory.
 * RoomMemberListViewModel_Factory_Impl wraps it behind RoomMemberListViewModel.Factory instead.
 * newInstance builds a view model from values already obtained, without touching any provider.
 */
package com.velvotro.mobile.features.roomprofile.members;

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
public final class RoomMemberListViewModel_Factory {
  private final Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider;

  private final Provider<Session> sessionProvider;

  public RoomMemberListViewModel_Factory(
      Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider,
      Provider<Session> sessionProvider) {
    this.roomMemberSummaryComparatorProvider = roomMemberSummaryComparatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public RoomMemberListViewModel get(RoomMemberListViewState initialState) {
    // Argument order matches the view model constructor: state, comparator, session. Both
    // providers are queried again on every call.
    return newInstance(initialState, roomMemberSummaryComparatorProvider.get(), sessionProvider.get());
  }

  public static RoomMemberListViewModel_Factory create(
      Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider,
      Provider<Session> sessionProvider) {
    return new RoomMemberListViewModel_Factory(roomMemberSummaryComparatorProvider, sessionProvider);
  }

  public static RoomMemberListViewModel newInstance(RoomMemberListViewState initialState,
      RoomMemberSummaryComparator roomMemberSummaryComparator, Session session) {
    return new RoomMemberListViewModel(initialState, roomMemberSummaryComparator, session);
  }
}
