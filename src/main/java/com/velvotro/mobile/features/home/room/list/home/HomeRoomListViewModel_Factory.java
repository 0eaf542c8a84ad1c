/*
 * Assisted factory for HomeRoomListViewModel: the caller supplies the initial view state, and the
 * other six dependencies come from providers. It does not implement Factory, because get needs
 * that extra argument. The HomeRoomListViewModel.Factory implementation in this package wraps it
 * instead. Each get resolves all six providers again and passes them, with the state first, to
 * newInstance, which calls the view model constructor.
 */
package com.velvotro.mobile.features.home.room.list.home;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.core.resources.DrawableProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;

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
    "KotlinInternalInJava",
    "cast"
})
public final class HomeRoomListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<HomeLayoutPreferencesStore> preferencesStoreProvider;

  // Unlike the other fields, this name has no Provider suffix. It still holds a provider of
  // StringProvider, not the StringProvider itself.
  private final Provider<StringProvider> stringProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HomeRoomListViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // initialState is passed through unchanged and is not checked here. A new view model is built on
  // each call.
  public HomeRoomListViewModel get(HomeRoomListViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), spaceStateHandlerProvider.get(), preferencesStoreProvider.get(), stringProvider.get(), drawableProvider.get(), analyticsTrackerProvider.get());
  }

  public static HomeRoomListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomListViewModel_Factory(sessionProvider, spaceStateHandlerProvider, preferencesStoreProvider, stringProvider, drawableProvider, analyticsTrackerProvider);
  }

  // Argument order matches the view model constructor: state, session, space state handler, layout
  // preferences store, string provider, drawable provider, analytics tracker.
  public static HomeRoomListViewModel newInstance(HomeRoomListViewState initialState, Session session,
      SpaceStateHandler spaceStateHandler, HomeLayoutPreferencesStore preferencesStore,
      StringProvider stringProvider, DrawableProvider drawableProvider,
      AnalyticsTracker analyticsTracker) {
    return new HomeRoomListViewModel(initialState, session, spaceStateHandler, preferencesStore, stringProvider, drawableProvider, analyticsTracker);
  }
}
