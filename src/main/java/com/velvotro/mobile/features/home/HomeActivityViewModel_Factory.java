/*
 * Creates HomeActivityViewModel instances that need one value supplied at call time, the initial
 * HomeActivityViewState, plus sixteen dependencies taken from injected providers. The constructor
 * only stores the providers. get(initialState) resolves every provider and forwards the state plus
 * all results to newInstance, which invokes the view model constructor in the same argument order.
 * Instead of implementing a no-argument factory interface, the class exposes get with a parameter,
 * and HomeActivityViewModel_Factory_Impl adapts it to HomeActivityViewModel.Factory.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers;
import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase;
import com.velvotro.mobile.core.pushers.PushersManager;
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase;
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase;
import com.velvotro.mobile.core.session.EnsureSessionSyncingUseCase;
import com.velvotro.mobile.features.analytics.AnalyticsConfig;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.analytics.store.AnalyticsStore;
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesPreferencesStore;
import com.velvotro.mobile.features.login.ReAuthHelper;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;

/**
 * Carries no scope and caches nothing, so each get call returns a new view model, even for an
 * equal initial state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeActivityViewModel_Factory {
  /**
   * The sixteen provider fields are only asked for values when get runs, so building this factory
   * does not create any session, push, analytics or settings object.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider;

  private final Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCaseProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  private final Provider<EnsureSessionSyncingUseCase> ensureSessionSyncingUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Only stores the providers; none is asked for a value until get.
   */
  public HomeActivityViewModel_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RawService> rawServiceProvider, Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider,
      Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCaseProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<EnsureSessionSyncingUseCase> ensureSessionSyncingUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.releaseNotesPreferencesStoreProvider = releaseNotesPreferencesStoreProvider;
    this.stopOngoingVoiceBroadcastUseCaseProvider = stopOngoingVoiceBroadcastUseCaseProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
    this.ensureSessionSyncingUseCaseProvider = ensureSessionSyncingUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Assisted entry point: the caller supplies the initial state, and every other constructor
   * argument comes from the stored providers. HomeActivityViewModel_Factory_Impl.create forwards
   * to this method.
   */
  public HomeActivityViewModel get(HomeActivityViewState initialState) {
    // Worked trace: for a state S, get(S) calls activeSessionHolderProvider.get() first and
    // coroutineDispatchersProvider.get() last, one call per provider in field order. It then
    // passes S followed by those sixteen values to newInstance. Because every call repeats all
    // sixteen lookups, whether two view models share dependencies is decided by the providers, not
    // by this class.
    return newInstance(initialState, activeSessionHolderProvider.get(), rawServiceProvider.get(), reAuthHelperProvider.get(), analyticsStoreProvider.get(), lightweightSettingsStorageProvider.get(), vectorPreferencesProvider.get(), analyticsTrackerProvider.get(), analyticsConfigProvider.get(), releaseNotesPreferencesStoreProvider.get(), stopOngoingVoiceBroadcastUseCaseProvider.get(), pushersManagerProvider.get(), registerUnifiedPushUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get(), ensureFcmTokenIsRetrievedUseCaseProvider.get(), ensureSessionSyncingUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same sixteen providers in the same order.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RawService> rawServiceProvider, Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStoreProvider,
      Provider<StopOngoingVoiceBroadcastUseCase> stopOngoingVoiceBroadcastUseCaseProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<EnsureSessionSyncingUseCase> ensureSessionSyncingUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Passes the providers straight through, so create(...) and new
    // HomeActivityViewModel_Factory(...) yield equivalent factories.
    return new HomeActivityViewModel_Factory(activeSessionHolderProvider, rawServiceProvider, reAuthHelperProvider, analyticsStoreProvider, lightweightSettingsStorageProvider, vectorPreferencesProvider, analyticsTrackerProvider, analyticsConfigProvider, releaseNotesPreferencesStoreProvider, stopOngoingVoiceBroadcastUseCaseProvider, pushersManagerProvider, registerUnifiedPushUseCaseProvider, unregisterUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider, ensureSessionSyncingUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the view model directly, without the
   * providers. initialState comes first, matching get.
   */
  public static HomeActivityViewModel newInstance(HomeActivityViewState initialState,
      ActiveSessionHolder activeSessionHolder, RawService rawService, ReAuthHelper reAuthHelper,
      AnalyticsStore analyticsStore, LightweightSettingsStorage lightweightSettingsStorage,
      VectorPreferences vectorPreferences, AnalyticsTracker analyticsTracker,
      AnalyticsConfig analyticsConfig, ReleaseNotesPreferencesStore releaseNotesPreferencesStore,
      StopOngoingVoiceBroadcastUseCase stopOngoingVoiceBroadcastUseCase,
      PushersManager pushersManager, RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase,
      EnsureSessionSyncingUseCase ensureSessionSyncingUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    // Argument order must match the view model constructor, and both get and newInstance follow
    // it, so a change to that constructor's parameter list needs both updated.
    return new HomeActivityViewModel(initialState, activeSessionHolder, rawService, reAuthHelper, analyticsStore, lightweightSettingsStorage, vectorPreferences, analyticsTracker, analyticsConfig, releaseNotesPreferencesStore, stopOngoingVoiceBroadcastUseCase, pushersManager, registerUnifiedPushUseCase, unregisterUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase, ensureSessionSyncingUseCase, coroutineDispatchers);
  }
}
