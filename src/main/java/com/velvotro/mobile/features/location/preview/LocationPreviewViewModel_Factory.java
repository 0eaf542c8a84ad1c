/*
 * Builds LocationPreviewViewModel instances that need one runtime argument, the initial view
 * state, plus three injected dependencies. It does not implement Factory: get takes the state from
 * the caller and reads the session, the pin provider and the tracker from their providers on every
 * call. LocationPreviewViewModel_Factory_Impl wraps this class to expose the view model's own
 * Factory interface.
 */
package com.velvotro.mobile.features.location.preview;

import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;
import com.velvotro.mobile.features.location.LocationTracker;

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
public final class LocationPreviewViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public LocationPreviewViewModel_Factory(Provider<Session> sessionProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.locationPinProvider = locationPinProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  // The caller's state goes first, ahead of the three provided values, matching the view model
  // constructor. A new view model is built on every call.
  public LocationPreviewViewModel get(LocationPreviewViewState locationPreviewViewState) {
    return newInstance(locationPreviewViewState, sessionProvider.get(), locationPinProvider.get(), locationTrackerProvider.get());
  }

  public static LocationPreviewViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new LocationPreviewViewModel_Factory(sessionProvider, locationPinProvider, locationTrackerProvider);
  }

  public static LocationPreviewViewModel newInstance(LocationPreviewViewState initialState,
      Session session, LocationPinProvider locationPinProvider, LocationTracker locationTracker) {
    return new LocationPreviewViewModel(initialState, session, locationPinProvider, locationTracker);
  }
}
