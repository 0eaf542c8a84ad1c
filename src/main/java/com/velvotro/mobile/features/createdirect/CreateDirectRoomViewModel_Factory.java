/*
 * Builds CreateDirectRoomViewModel objects whose initial state is passed in by the caller at
 * creation time, while the four service dependencies come from providers. The providers are only
 * stored when this factory is built and are read each time get runs. Whether a call gets shared or
 * fresh services depends on how those providers are bound. CreateDirectRoomViewModel_Factory_Impl
 * wraps this class so that callers of the view model's own Factory interface pass only the state.
 */
package com.velvotro.mobile.features.createdirect;

import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDirectRoomViewModel_Factory {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Stores the providers without reading them, so no dependency is built until get is called.
  public CreateDirectRoomViewModel_Factory(Provider<RawService> rawServiceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Static alias for the constructor, with the same parameter order.
  public static CreateDirectRoomViewModel_Factory create(Provider<RawService> rawServiceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateDirectRoomViewModel_Factory(rawServiceProvider, vectorPreferencesProvider, sessionProvider, analyticsTrackerProvider);
  }

  // Builds a view model directly from ready values; the initial state comes first, followed by the
  // services in the order the view model's constructor takes them.
  public static CreateDirectRoomViewModel newInstance(CreateDirectRoomViewState initialState,
      RawService rawService, VectorPreferences vectorPreferences, Session session,
      AnalyticsTracker analyticsTracker) {
    return new CreateDirectRoomViewModel(initialState, rawService, vectorPreferences, session, analyticsTracker);
  }

  public CreateDirectRoomViewModel get(CreateDirectRoomViewState initialState) {
    // Each provider is asked again on every call, so this factory caches nothing between view
    // models; the provider order here has to match newInstance's parameter order.
    return newInstance(initialState, rawServiceProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }
}
