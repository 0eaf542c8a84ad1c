/*
 * Combines the injectable dependencies of ThreadListViewModel with an initial state supplied by
 * the caller. get takes the ThreadListViewState, pulls one AnalyticsTracker and one Session from
 * the providers, and passes all three to the constructor. Unlike the controller factories, it does
 * not implement Dagger's Factory, because one argument is only known at call time.
 * ThreadListViewModel_Factory_Impl wraps it to expose the ThreadListViewModel.Factory interface.
 */
package com.velvotro.mobile.features.home.room.threads.list.viewmodel;

import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreadListViewModel_Factory {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Session> sessionProvider;

  public ThreadListViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Session> sessionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
  }

  public ThreadListViewModel get(ThreadListViewState initialState) {
    // The initial state comes first in the argument list, then the tracker and the session; both
    // providers are asked again on every call.
    return newInstance(initialState, analyticsTrackerProvider.get(), sessionProvider.get());
  }

  public static ThreadListViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Session> sessionProvider) {
    return new ThreadListViewModel_Factory(analyticsTrackerProvider, sessionProvider);
  }

  public static ThreadListViewModel newInstance(ThreadListViewState initialState,
      AnalyticsTracker analyticsTracker, Session session) {
    return new ThreadListViewModel(initialState, analyticsTracker, session);
  }
}
