/*
 * Builds a WebRtcCallManager from five dependencies, each held as a Provider: Context,
 * ActiveSessionDataSource, AnalyticsTracker, UnifiedPushHelper and VoipConfig. The constructor and
 * create only store the providers, and nothing is resolved until get is called. get itself builds
 * a new manager on every call; keeping a single instance is left to the Singleton scope named in
 * ScopeMetadata.
 */
package com.velvotro.mobile.features.call.webrtc;

import android.content.Context;

import com.velvotro.mobile.ActiveSessionDataSource;
import com.velvotro.mobile.core.pushers.UnifiedPushHelper;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebRtcCallManager_Factory implements Factory<WebRtcCallManager> {
  // Providers are kept instead of values, so dependency lookups happen only when a manager is
  // actually built.
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<VoipConfig> voipConfigProvider;

  public WebRtcCallManager_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<VoipConfig> voipConfigProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.voipConfigProvider = voipConfigProvider;
  }

  @Override
  public WebRtcCallManager get() {
    // Resolves the providers in constructor-argument order. If one throws, the providers after it
    // are never asked and no manager is built.
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get(), analyticsTrackerProvider.get(), unifiedPushHelperProvider.get(), voipConfigProvider.get());
  }

  public static WebRtcCallManager_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<VoipConfig> voipConfigProvider) {
    return new WebRtcCallManager_Factory(contextProvider, activeSessionDataSourceProvider, analyticsTrackerProvider, unifiedPushHelperProvider, voipConfigProvider);
  }

  // Builds a manager directly for callers that already hold all five values. The argument order
  // must match the WebRtcCallManager constructor.
  public static WebRtcCallManager newInstance(Context context,
      ActiveSessionDataSource activeSessionDataSource, AnalyticsTracker analyticsTracker,
      UnifiedPushHelper unifiedPushHelper, VoipConfig voipConfig) {
    return new WebRtcCallManager(context, activeSessionDataSource, analyticsTracker, unifiedPushHelper, voipConfig);
  }
}
