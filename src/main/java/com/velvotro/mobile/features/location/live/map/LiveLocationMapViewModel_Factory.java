/*
 * Builds LiveLocationMapViewModel objects that need an initial state chosen by the caller as well
 * as injected dependencies. It does not implement Dagger's Factory, since get takes the
 * LiveLocationMapViewState argument; the other five dependencies come from providers stored at
 * construction. LiveLocationMapViewModel_Factory_Impl wraps it to serve
 * LiveLocationMapViewModel.Factory.
 */
package com.velvotro.mobile.features.location.live.map;

import com.velvotro.mobile.features.location.LocationTracker;
import com.velvotro.mobile.features.location.live.StopLiveLocationShareUseCase;
import com.velvotro.mobile.features.location.live.tracking.LocationSharingServiceConnection;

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
public final class LiveLocationMapViewModel_Factory {
  // All five providers are resolved again on every get; none of their values is held here.
  private final Provider<Session> sessionProvider;

  private final Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider;

  private final Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider;

  private final Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider;

  // Supplies the LocationTracker handed to the view model as its last constructor argument.
  private final Provider<LocationTracker> locationTrackerProvider;

  public LiveLocationMapViewModel_Factory(Provider<Session> sessionProvider,
      Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.getListOfUserLiveLocationUseCaseProvider = getListOfUserLiveLocationUseCaseProvider;
    this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
    this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  // The state is passed through untouched as the first constructor argument, followed by session,
  // user location use case, sharing service connection, stop use case and tracker, resolved in
  // that order; a new view model comes back on each call.
  public LiveLocationMapViewModel get(LiveLocationMapViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), getListOfUserLiveLocationUseCaseProvider.get(), locationSharingServiceConnectionProvider.get(), stopLiveLocationShareUseCaseProvider.get(), locationTrackerProvider.get());
  }

  public static LiveLocationMapViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new LiveLocationMapViewModel_Factory(sessionProvider, getListOfUserLiveLocationUseCaseProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, locationTrackerProvider);
  }

  // Static counterpart that skips the providers, for callers that already hold every dependency;
  // its parameter order must stay in step with the view model constructor.
  public static LiveLocationMapViewModel newInstance(LiveLocationMapViewState initialState,
      Session session,
      GetListOfUserLiveLocationUseCase getListOfUserLiveLocationUseCase,
      LocationSharingServiceConnection locationSharingServiceConnection,
      StopLiveLocationShareUseCase stopLiveLocationShareUseCase,
      LocationTracker locationTracker) {
    return new LiveLocationMapViewModel(initialState, session, getListOfUserLiveLocationUseCase, locationSharingServiceConnection, stopLiveLocationShareUseCase, locationTracker);
  }
}
