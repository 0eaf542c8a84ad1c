/*
 * Fills the injected fields of a MainActivity from twenty-two javax.inject Providers, following
 * Dagger's MembersInjector contract. The constructor, or the static create method, captures one
 * Provider per dependency. Later, injectMembers asks each Provider for a value and writes it into
 * the activity. Fifteen fields are assigned directly. The other seven go through public static
 * inject helpers, each of which sets a single field and can also be called on its own. Only the
 * final Provider references are kept, so one injector can serve any number of activities.
 */
package com.velvotro.mobile.features;

import com.velvotro.mobile.core.debug.DebugReceiver;
import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.analytics.VectorAnalytics;
import com.velvotro.mobile.features.home.ShortcutsHandler;
import com.velvotro.mobile.features.mdm.MdmService;
import com.velvotro.mobile.features.navigation.Navigator;
import com.velvotro.mobile.features.notifications.NotificationDrawerManager;
import com.velvotro.mobile.features.pin.PinLocker;
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeyRepository;
import com.velvotro.mobile.features.pin.lockscreen.pincode.PinCodeHelper;
import com.velvotro.mobile.features.popup.PopupAlertManager;
import com.velvotro.mobile.features.rageshake.BugReporter;
import com.velvotro.mobile.features.rageshake.RageShake;
import com.velvotro.mobile.features.session.SessionListener;
import com.velvotro.mobile.features.settings.FontScalePreferences;
import com.velvotro.mobile.features.settings.VectorLocaleProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.ui.UiStateRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds Provider references only, never resolved values, so every injectMembers call fetches from
 * each Provider again. Whether that returns a new object or a shared one depends on how each
 * Provider was built.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field keeps the Provider passed in the matching constructor position. Nothing is
   * null-checked here, so a null Provider fails only later, with a NullPointerException at its
   * get() call inside injectMembers.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<RageShake> rageShakeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  /**
   * Its name differs from its target: this Provider fills the activity's vectorLocale field, not a
   * field called vectorLocaleProvider.
   */
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PinCodeHelper> pinCodeHelperProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<VectorAnalytics> vectorAnalyticsProvider;

  private final Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider;

  /**
   * Stores the Providers without calling them, so no dependency is created until injectMembers
   * runs. Every parameter has a distinct Provider type, so a misordered call fails to compile
   * rather than wiring the wrong dependency.
   */
  public MainActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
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
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<VectorAnalytics> vectorAnalyticsProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider) {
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
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.pinCodeHelperProvider = pinCodeHelperProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.vectorAnalyticsProvider = vectorAnalyticsProvider;
    this.lockScreenKeyRepositoryProvider = lockScreenKeyRepositoryProvider;
  }

  /**
   * Only forwards its arguments, in the same order, to the constructor. It returns the
   * MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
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
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<VectorAnalytics> vectorAnalyticsProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider) {
    return new MainActivity_MembersInjector(analyticsTrackerProvider, sessionListenerProvider, bugReporterProvider, pinLockerProvider, rageShakeProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, navigatorProvider, activeSessionHolderProvider, vectorPreferencesProvider, errorFormatterProvider, mdmServiceProvider, debugReceiverProvider, notificationDrawerManagerProvider, uiStateRepositoryProvider, shortcutsHandlerProvider, pinCodeHelperProvider, popupAlertManagerProvider, vectorAnalyticsProvider, lockScreenKeyRepositoryProvider);
  }

  /**
   * Resolves all twenty-two dependencies in the listed order, calling get() exactly once per
   * Provider per call, and writes each value into the given activity. If a get() throws, the
   * fields assigned before it keep their new values and the later ones stay untouched, leaving the
   * activity partly injected. A null instance fails at the first assignment.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // A direct write like this needs the MainActivity field to be non-private. Since the activity
    // is in this same package, package-private access is enough.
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
    // From here to the end, each value is passed to a static helper instead of being written
    // directly. The helper holds the only reference to its target field, so renaming one of these
    // seven fields means changing that helper's body, its InjectedFieldSignature string and its
    // name.
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectUiStateRepository(instance, uiStateRepositoryProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPinCodeHelper(instance, pinCodeHelperProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    injectVectorAnalytics(instance, vectorAnalyticsProvider.get());
    injectLockScreenKeyRepository(instance, lockScreenKeyRepositoryProvider.get());
  }

  /**
   * The InjectedFieldSignature value is a plain string that the Java compiler does not check
   * against MainActivity, so it must be kept in step with the field by hand. The helper does no
   * null check and overwrites any value already present.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.MainActivity.notificationDrawerManager")
  public static void injectNotificationDrawerManager(MainActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  /**
   * Being public and static, it lets a caller set uiStateRepository on its own, even after
   * injectMembers has run; the last write wins.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.MainActivity.uiStateRepository")
  public static void injectUiStateRepository(MainActivity instance,
      UiStateRepository uiStateRepository) {
    instance.uiStateRepository = uiStateRepository;
  }

  /**
   * A single assignment with no other effect; calling it after injectMembers replaces the
   * shortcutsHandler set there.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.MainActivity.shortcutsHandler")
  public static void injectShortcutsHandler(MainActivity instance,
      ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  /**
   * Sets only pinCodeHelper and leaves every other field of the activity as it was.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.MainActivity.pinCodeHelper")
  public static void injectPinCodeHelper(MainActivity instance, PinCodeHelper pinCodeHelper) {
    instance.pinCodeHelper = pinCodeHelper;
  }

  /**
   * Sets only popupAlertManager; a null argument is stored as is.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.MainActivity.popupAlertManager")
  public static void injectPopupAlertManager(MainActivity instance,
      PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }

  /**
   * Sets only vectorAnalytics, independently of the analyticsTracker field assigned directly in
   * injectMembers.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.MainActivity.vectorAnalytics")
  public static void injectVectorAnalytics(MainActivity instance, VectorAnalytics vectorAnalytics) {
    instance.vectorAnalytics = vectorAnalytics;
  }

  /**
   * Last helper called by injectMembers, so lockScreenKeyRepository is the final field written
   * during injection.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.MainActivity.lockScreenKeyRepository")
  public static void injectLockScreenKeyRepository(MainActivity instance,
      LockScreenKeyRepository lockScreenKeyRepository) {
    instance.lockScreenKeyRepository = lockScreenKeyRepository;
  }
}
