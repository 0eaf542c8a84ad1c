/*
 * Assembles IncomingShareViewModel from one value supplied by the caller, the initial
 * IncomingShareViewState, and two values supplied by providers, the Session and a
 * BreadcrumbsRoomComparator.
 */
package com.velvotro.mobile.features.share;

import com.velvotro.mobile.features.home.room.list.BreadcrumbsRoomComparator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingShareViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

  public IncomingShareViewModel_Factory(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    this.sessionProvider = sessionProvider;
    this.breadcrumbsRoomComparatorProvider = breadcrumbsRoomComparatorProvider;
  }

  /**
   * Unlike a plain Factory, get needs the state at call time because the state cannot come from
   * the graph; the providers are read on every call.
   */
  public IncomingShareViewModel get(IncomingShareViewState incomingShareViewState) {
    return newInstance(incomingShareViewState, sessionProvider.get(), breadcrumbsRoomComparatorProvider.get());
  }

  public static IncomingShareViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new IncomingShareViewModel_Factory(sessionProvider, breadcrumbsRoomComparatorProvider);
  }

  /**
   * Parameter order here (state, session, comparator) follows the view model's constructor;
   * IncomingShareViewModel_Factory_Impl reaches this method through get.
   */
  public static IncomingShareViewModel newInstance(IncomingShareViewState initialState,
      Session session, BreadcrumbsRoomComparator breadcrumbsRoomComparator) {
    return new IncomingShareViewModel(initialState, session, breadcrumbsRoomComparator);
  }
}
