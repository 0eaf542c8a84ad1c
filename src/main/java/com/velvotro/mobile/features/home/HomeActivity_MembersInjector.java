/*
 * Fills the dependency fields of a HomeActivity from twenty-six javax.inject Providers. The
 * providers are handed in once, through the constructor or the static create method, and kept in
 * final fields. Each later injectMembers call asks every provider for a value and writes it into
 * the activity, so one injector can serve many activity instances. Eleven of the fields are
 * written through public static inject methods, which other code can also call to set a single
 * field without building the injector; the other fifteen are assigned in place.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.core.debug.DebugReceiver;
import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.pushers.UnifiedPushHelper;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.mdm.MdmService;
import com.velvotro.mobile.features.navigation.Navigator;
import com.velvotro.mobile.features.notifications.NotificationDrawerManager;
import com.velvotro.mobile.features.permalink.PermalinkHandler;
import com.velvotro.mobile.features.pin.PinLocker;
import com.velvotro.mobile.features.popup.PopupAlertManager;
import com.velvotro.mobile.features.rageshake.BugReporter;
import com.velvotro.mobile.features.rageshake.RageShake;
import com.velvotro.mobile.features.rageshake.VectorUncaughtExceptionHandler;
import com.velvotro.mobile.features.session.SessionListener;
import com.velvotro.mobile.features.settings.FontScalePreferences;
import com.velvotro.mobile.features.settings.VectorLocaleProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for HomeActivity. It holds no state beyond the
 * providers, so it keeps no reference to any activity it has filled.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are stored rather than their values, so nothing is resolved when the injector is
   * built. Each value is fetched only inside injectMembers, and whether repeated calls share one
   * object depends on how the provider's binding is scoped.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<RageShake> rageShakeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  /**
   * Unlike its neighbours, this field drops the type's own suffix: it holds a Provider of
   * VectorLocaleProvider, and its value lands in the activity's vectorLocale field.
   */
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<InitSyncStepFormatter> initSyncStepFormatterProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<NightlyProxy> nightlyProxyProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  /**
   * Only stores the providers and checks none of them for null, so a null provider surfaces as a
   * NullPointerException the first time injectMembers calls get on it. Every parameter has a
   * distinct Provider type, so passing them in the wrong order fails to compile rather than wiring
   * the wrong object.
   */
  public HomeActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<PinLocker> pinLockerProvider, Provider<RageShake> rageShakeProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<MdmService> mdmServiceProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<NightlyProxy> nightlyProxyProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    // Each field is final and set exactly once here, so the injector cannot be rewired after
    // construction.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.pinLockerProvider = pinLockerProvider;
    this.rageShakeProvider = rageShakeProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.mdmServiceProvider = mdmServiceProvider;
    this.debugReceiverProvider = debugReceiverProvider;
    this.vectorUncaughtExceptionHandlerProvider = vectorUncaughtExceptionHandlerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.initSyncStepFormatterProvider = initSyncStepFormatterProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.nightlyProxyProvider = nightlyProxyProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor; it adds nothing but
   * the construction and returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<PinLocker> pinLockerProvider,
      Provider<RageShake> rageShakeProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<MdmService> mdmServiceProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<NightlyProxy> nightlyProxyProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    // Arguments are forwarded by position. Adding a dependency means extending the constructor,
    // this call and injectMembers together; a provider stored but not used in injectMembers leaves
    // its field unset.
    return new HomeActivity_MembersInjector(analyticsTrackerProvider, sessionListenerProvider, bugReporterProvider, pinLockerProvider, rageShakeProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, navigatorProvider, activeSessionHolderProvider, vectorPreferencesProvider, errorFormatterProvider, mdmServiceProvider, debugReceiverProvider, vectorUncaughtExceptionHandlerProvider, notificationDrawerManagerProvider, popupAlertManagerProvider, shortcutsHandlerProvider, permalinkHandlerProvider, avatarRendererProvider, initSyncStepFormatterProvider, spaceStateHandlerProvider, unifiedPushHelperProvider, nightlyProxyProvider, notificationPermissionManagerProvider);
  }

  /**
   * Writes one field directly with no check, so passing null leaves the activity's avatarRenderer
   * null. The annotation string records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.avatarRenderer")
  public static void injectAvatarRenderer(HomeActivity instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.initSyncStepFormatter")
  public static void injectInitSyncStepFormatter(HomeActivity instance,
      InitSyncStepFormatter initSyncStepFormatter) {
    instance.initSyncStepFormatter = initSyncStepFormatter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.nightlyProxy")
  public static void injectNightlyProxy(HomeActivity instance, NightlyProxy nightlyProxy) {
    instance.nightlyProxy = nightlyProxy;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.notificationDrawerManager")
  public static void injectNotificationDrawerManager(HomeActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.notificationPermissionManager")
  public static void injectNotificationPermissionManager(HomeActivity instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.permalinkHandler")
  public static void injectPermalinkHandler(HomeActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.popupAlertManager")
  public static void injectPopupAlertManager(HomeActivity instance,
      PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.shortcutsHandler")
  public static void injectShortcutsHandler(HomeActivity instance,
      ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.spaceStateHandler")
  public static void injectSpaceStateHandler(HomeActivity instance,
      SpaceStateHandler spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.unifiedPushHelper")
  public static void injectUnifiedPushHelper(HomeActivity instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  /**
   * Like the other static helpers, this can be called on its own to give an activity a specific
   * handler without running the whole injector.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeActivity.vectorUncaughtExceptionHandler")
  public static void injectVectorUncaughtExceptionHandler(HomeActivity instance,
      VectorUncaughtExceptionHandler vectorUncaughtExceptionHandler) {
    instance.vectorUncaughtExceptionHandler = vectorUncaughtExceptionHandler;
  }

  /**
   * Fills all twenty-six fields in a fixed order: the first fifteen by direct assignment, the last
   * eleven through the static helpers above. Each line calls get on its provider, so a provider
   * that throws stops the method part way, leaving earlier fields written and later ones unset.
   * Calling it twice on the same activity overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // These fifteen fields have no static helper in this class, so they are assigned directly;
    // this compiles only because each field is visible from this class.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.sessionListener = sessionListenerProvider.get();
    instance.bugReporter = bugReporterProvider.get();
    instance.pinLocker = pinLockerProvider.get();
    instance.rageShake = rageShakeProvider.get();
    instance.buildMeta = buildMetaProvider.get();
    instance.fontScalePreferences = fontScalePreferencesProvider.get();
    instance.vectorLocale = vectorLocaleProvider.get();
    instance.vectorFeatures = vectorFeaturesProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.activeSessionHolder = activeSessionHolderProvider.get();
    instance.vectorPreferences = vectorPreferencesProvider.get();
    instance.errorFormatter = errorFormatterProvider.get();
    instance.mdmService = mdmServiceProvider.get();
    instance.debugReceiver = debugReceiverProvider.get();
    // From here on, each value goes through its static helper, which performs the same plain
    // assignment as the lines above.
    injectVectorUncaughtExceptionHandler(instance, vectorUncaughtExceptionHandlerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    // HomeDetailFragment's injector also fills an AvatarRenderer field. Whether the activity and
    // fragment receive one shared object depends only on the providers passed in.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectInitSyncStepFormatter(instance, initSyncStepFormatterProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectNightlyProxy(instance, nightlyProxyProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
  }
}
