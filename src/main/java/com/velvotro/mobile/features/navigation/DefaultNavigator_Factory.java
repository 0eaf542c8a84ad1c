/*
 * Supplies DefaultNavigator to Dagger by resolving nine dependencies, from the active session
 * holder through analytics and a debug navigator, and passing them in a fixed order to its
 * constructor. The factory holds only providers. create() stores them without resolving anything,
 * and get() resolves all nine and delegates to newInstance. newInstance is the one place that
 * calls the constructor, so a navigator can also be built from ready values without any providers.
 */
package com.velvotro.mobile.features.navigation;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.core.debug.DebugNavigator;
import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.widgets.WidgetArgsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope is only recorded as metadata here; this factory caches nothing, so each call
 * to its get() builds a new DefaultNavigator.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultNavigator_Factory implements Factory<DefaultNavigator> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<WidgetArgsBuilder> widgetArgsBuilderProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  /**
   * The field lacks the usual Provider suffix because the dependency type already ends in
   * Provider. It still holds a javax.inject.Provider, and get() on it yields a
   * SupportedVerificationMethodsProvider, not another provider.
   */
  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<VectorFeatures> featuresProvider;

  /**
   * No qualifier is recorded for this factory, so this takes the plain, unqualified CoroutineScope
   * binding.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DebugNavigator> debugNavigatorProvider;

  public DefaultNavigator_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<VectorFeatures> featuresProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DebugNavigator> debugNavigatorProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.widgetArgsBuilderProvider = widgetArgsBuilderProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.featuresProvider = featuresProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.debugNavigatorProvider = debugNavigatorProvider;
  }

  @Override
  public DefaultNavigator get() {
    // Each provider is asked once per call, left to right in constructor order. If any of them
    // throws, the later providers are not queried and no navigator is created.
    return newInstance(sessionHolderProvider.get(), vectorPreferencesProvider.get(), widgetArgsBuilderProvider.get(), spaceStateHandlerProvider.get(), supportedVerificationMethodsProvider.get(), featuresProvider.get(), coroutineScopeProvider.get(), analyticsTrackerProvider.get(), debugNavigatorProvider.get());
  }

  public static DefaultNavigator_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<VectorFeatures> featuresProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DebugNavigator> debugNavigatorProvider) {
    return new DefaultNavigator_Factory(sessionHolderProvider, vectorPreferencesProvider, widgetArgsBuilderProvider, spaceStateHandlerProvider, supportedVerificationMethodsProvider, featuresProvider, coroutineScopeProvider, analyticsTrackerProvider, debugNavigatorProvider);
  }

  public static DefaultNavigator newInstance(ActiveSessionHolder sessionHolder,
      VectorPreferences vectorPreferences, WidgetArgsBuilder widgetArgsBuilder,
      SpaceStateHandler spaceStateHandler,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      VectorFeatures features, CoroutineScope coroutineScope, AnalyticsTracker analyticsTracker,
      DebugNavigator debugNavigator) {
    // Argument order must match the DefaultNavigator constructor exactly. All nine parameter types
    // differ, so a reordering there that is not mirrored here fails to compile rather than
    // silently swapping values.
    return new DefaultNavigator(sessionHolder, vectorPreferences, widgetArgsBuilder, spaceStateHandler, supportedVerificationMethodsProvider, features, coroutineScope, analyticsTracker, debugNavigator);
  }
}
