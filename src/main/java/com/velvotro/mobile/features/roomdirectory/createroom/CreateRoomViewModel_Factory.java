/*
 * Creates CreateRoomViewModel instances that need a caller-supplied initial view state alongside
 * four injected services: session, raw service, space-state handler and analytics tracker. It does
 * not implement Dagger's Factory because get() takes an argument; CreateRoomViewModel_Factory_Impl
 * wraps it to serve the view model's own Factory interface.
 */
package com.velvotro.mobile.features.roomdirectory.createroom;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRoomViewModel_Factory {
  /**
   * The four providers are read only inside get(), never in the constructor, so building this
   * factory does not create the services.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateRoomViewModel_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider, Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Combines the given state with fresh provider lookups, so each call yields a new view model;
   * the state is passed through unchanged.
   */
  public CreateRoomViewModel get(CreateRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), rawServiceProvider.get(), spaceStateHandlerProvider.get(), analyticsTrackerProvider.get());
  }

  public static CreateRoomViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider, Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateRoomViewModel_Factory(sessionProvider, rawServiceProvider, spaceStateHandlerProvider, analyticsTrackerProvider);
  }

  /**
   * Argument order matches the view model constructor: initial state first, then the four
   * services.
   */
  public static CreateRoomViewModel newInstance(CreateRoomViewState initialState, Session session,
      RawService rawService, SpaceStateHandler spaceStateHandler,
      AnalyticsTracker analyticsTracker) {
    return new CreateRoomViewModel(initialState, session, rawService, spaceStateHandler, analyticsTracker);
  }
}
