/*
 * Assisted factory for RoomPreviewViewModel that combines a caller-supplied initial view state
 * with an analytics tracker and a session taken from providers. RoomPreviewViewModel_Factory_Impl
 * calls get() for each create request.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview;

import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomPreviewViewModel_Factory {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Session> sessionProvider;

  public RoomPreviewViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Session> sessionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Reads both providers at call time, so each ViewModel gets whatever instances the providers
   * return at that moment.
   */
  public RoomPreviewViewModel get(RoomPreviewViewState initialState) {
    return newInstance(initialState, analyticsTrackerProvider.get(), sessionProvider.get());
  }

  public static RoomPreviewViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Session> sessionProvider) {
    return new RoomPreviewViewModel_Factory(analyticsTrackerProvider, sessionProvider);
  }

  /**
   * Argument order matches the RoomPreviewViewModel constructor: initial state, tracker, session.
   */
  public static RoomPreviewViewModel newInstance(RoomPreviewViewState initialState,
      AnalyticsTracker analyticsTracker, Session session) {
    return new RoomPreviewViewModel(initialState, analyticsTracker, session);
  }
}
