/*
 * Builds LocationSharingViewModel instances from one runtime argument, the initial
 * LocationSharingViewState, plus five dependencies taken from Providers. It does not implement
 * Factory because get() needs that state argument. LocationSharingViewModel_Factory_Impl wraps it
 * to expose the LocationSharingViewModel.Factory interface.
 */
package com.velvotro.mobile.features.location;

import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;
import com.velvotro.mobile.features.location.domain.usecase.CompareLocationsUseCase;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Empty scope metadata means unscoped, so each get(state) call yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSharingViewModel_Factory {
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<CompareLocationsUseCase> compareLocationsUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public LocationSharingViewModel_Factory(Provider<LocationTracker> locationTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider, Provider<Session> sessionProvider,
      Provider<CompareLocationsUseCase> compareLocationsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.locationPinProvider = locationPinProvider;
    this.sessionProvider = sessionProvider;
    this.compareLocationsUseCaseProvider = compareLocationsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * All five providers are asked for a value on each call, in constructor order: tracker, pin
   * provider, session, compare use case, preferences. The caller's state goes first.
   */
  public LocationSharingViewModel get(LocationSharingViewState locationSharingViewState) {
    return newInstance(locationSharingViewState, locationTrackerProvider.get(), locationPinProvider.get(), sessionProvider.get(), compareLocationsUseCaseProvider.get(), vectorPreferencesProvider.get());
  }

  public static LocationSharingViewModel_Factory create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider, Provider<Session> sessionProvider,
      Provider<CompareLocationsUseCase> compareLocationsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new LocationSharingViewModel_Factory(locationTrackerProvider, locationPinProvider, sessionProvider, compareLocationsUseCaseProvider, vectorPreferencesProvider);
  }

  /**
   * Builds the view model from values the caller already has, without touching any provider. The
   * argument order must match the LocationSharingViewModel constructor.
   */
  public static LocationSharingViewModel newInstance(LocationSharingViewState initialState,
      LocationTracker locationTracker, LocationPinProvider locationPinProvider, Session session,
      CompareLocationsUseCase compareLocationsUseCase, VectorPreferences vectorPreferences) {
    return new LocationSharingViewModel(initialState, locationTracker, locationPinProvider, session, compareLocationsUseCase, vectorPreferences);
  }
}
