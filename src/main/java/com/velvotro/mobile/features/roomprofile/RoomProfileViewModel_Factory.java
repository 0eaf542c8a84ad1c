/*
 * Backend for RoomProfileViewModel's assisted factory: it holds providers for four injected
 * dependencies and takes the initial view state as a call-time argument. It does not implement
 * Factory because get needs that extra argument. RoomProfileViewModel_Factory_Impl wraps it to
 * expose the RoomProfileViewModel.Factory interface.
 */
package com.velvotro.mobile.features.roomprofile;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.home.ShortcutCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomProfileViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RoomProfileViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.stringProvider = stringProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call pairs the given initialState with freshly read provider values and returns a new
   * view model.
   */
  public RoomProfileViewModel get(RoomProfileViewState initialState) {
    return newInstance(initialState, stringProvider.get(), shortcutCreatorProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }

  public static RoomProfileViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RoomProfileViewModel_Factory(stringProvider, shortcutCreatorProvider, sessionProvider, analyticsTrackerProvider);
  }

  /**
   * initialState comes first, matching the view model's constructor order, and is never taken from
   * a provider.
   */
  public static RoomProfileViewModel newInstance(RoomProfileViewState initialState,
      StringProvider stringProvider, ShortcutCreator shortcutCreator, Session session,
      AnalyticsTracker analyticsTracker) {
    return new RoomProfileViewModel(initialState, stringProvider, shortcutCreator, session, analyticsTracker);
  }
}
