/*
 * Builds SpaceListViewModel instances whose initial view state is supplied by the caller, while
 * the other six dependencies come from providers. get combines the two: it takes the state,
 * resolves each provider once in constructor order, and passes everything to newInstance.
 * SpaceListViewModel_Factory_Impl wraps this class to expose it as the view model's Factory
 * interface.
 */
package com.velvotro.mobile.features.spaces;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.spaces.notification.GetNotificationCountForSpacesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceListViewModel_Factory {
  /**
   * Providers are stored unresolved; nothing is created until get is called.
   */
  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider;

  private final Provider<GetSpacesUseCase> getSpacesUseCaseProvider;

  public SpaceListViewModel_Factory(Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<Session> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider,
      Provider<GetSpacesUseCase> getSpacesUseCaseProvider) {
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getNotificationCountForSpacesUseCaseProvider = getNotificationCountForSpacesUseCaseProvider;
    this.getSpacesUseCaseProvider = getSpacesUseCaseProvider;
  }

  /**
   * Static creator matching the constructor, so callers can build the factory without using new.
   */
  public static SpaceListViewModel_Factory create(
      Provider<SpaceStateHandler> spaceStateHandlerProvider, Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider,
      Provider<GetSpacesUseCase> getSpacesUseCaseProvider) {
    return new SpaceListViewModel_Factory(spaceStateHandlerProvider, sessionProvider, vectorPreferencesProvider, analyticsTrackerProvider, getNotificationCountForSpacesUseCaseProvider, getSpacesUseCaseProvider);
  }

  /**
   * Takes every argument explicitly, including initialState, and passes them to the constructor in
   * the same order. It can therefore create a view model without any providers.
   */
  public static SpaceListViewModel newInstance(SpaceListViewState initialState,
      SpaceStateHandler spaceStateHandler, Session session, VectorPreferences vectorPreferences,
      AnalyticsTracker analyticsTracker,
      GetNotificationCountForSpacesUseCase getNotificationCountForSpacesUseCase,
      GetSpacesUseCase getSpacesUseCase) {
    return new SpaceListViewModel(initialState, spaceStateHandler, session, vectorPreferences, analyticsTracker, getNotificationCountForSpacesUseCase, getSpacesUseCase);
  }

  public SpaceListViewModel get(SpaceListViewState initialState) {
    // Each call resolves all six providers again. Two view models built from one factory share a
    // dependency only if its provider returns the same object.
    return newInstance(initialState, spaceStateHandlerProvider.get(), sessionProvider.get(), vectorPreferencesProvider.get(), analyticsTrackerProvider.get(), getNotificationCountForSpacesUseCaseProvider.get(), getSpacesUseCaseProvider.get());
  }
}
