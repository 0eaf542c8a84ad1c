/*
 * Supplies DirectRoomHelper objects as a Dagger Factory, taking each of the helper's four
 * dependencies from its own provider. Every get builds a new helper, and this class holds no
 * instance between calls. The static create builds the factory from providers, while newInstance
 * constructs a helper straight from values that are already resolved.
 */
package com.velvotro.mobile.features.createdirect;

import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DirectRoomHelper_Factory implements Factory<DirectRoomHelper> {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  // Only keeps the providers; none of them is read until get runs.
  public DirectRoomHelper_Factory(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DirectRoomHelper get() {
    // The providers are read in the order rawService, session, analyticsTracker,
    // vectorPreferences, which differs from the order in CreateDirectRoomViewModel_Factory. It has
    // to stay aligned with newInstance's parameters, or values of the wrong type would fail to
    // compile.
    return newInstance(rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get(), vectorPreferencesProvider.get());
  }

  public static DirectRoomHelper_Factory create(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DirectRoomHelper_Factory(rawServiceProvider, sessionProvider, analyticsTrackerProvider, vectorPreferencesProvider);
  }

  // Lets a caller build the helper without providers, for example with values it already holds.
  public static DirectRoomHelper newInstance(RawService rawService, Session session,
      AnalyticsTracker analyticsTracker, VectorPreferences vectorPreferences) {
    return new DirectRoomHelper(rawService, session, analyticsTracker, vectorPreferences);
  }
}
