/*
 * Fills the fifteen dependency fields of a VectorBaseActivity from Provider objects. The
 * constructor, or create, only stores one Provider per dependency and fetches nothing.
 * injectMembers then calls get() on each provider in a fixed order and passes each result to a
 * static injectX method, which assigns it straight into the matching activity field. Because those
 * setters are public and static, other code can also set a single field without an injector
 * instance. The assignments compile only because the target fields are not private and are visible
 * from this package.
 */
package com.velvotro.mobile.core.platform;

import androidx.viewbinding.ViewBinding;

import com.velvotro.mobile.core.debug.DebugReceiver;
import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.mdm.MdmService;
import com.velvotro.mobile.features.navigation.Navigator;
import com.velvotro.mobile.features.pin.PinLocker;
import com.velvotro.mobile.features.rageshake.BugReporter;
import com.velvotro.mobile.features.rageshake.RageShake;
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
 * The VB parameter only carries through to VectorBaseActivity<VB>. No code here depends on the
 * binding type, so one injector works for any ViewBinding subtype.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VectorBaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<VectorBaseActivity<VB>> {
  // Each provider is read only inside injectMembers, once per injection. Whether the activity gets
  // a new object or a shared one depends on how that dependency is bound, not on this class.
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SessionListener> sessionListenerProvider;

  public final Provider<BugReporter> bugReporterProvider;

  public final Provider<PinLocker> pinLockerProvider;

  public final Provider<RageShake> rageShakeProvider;

  public final Provider<BuildMeta> buildMetaProvider;

  public final Provider<FontScalePreferences> fontScalePreferencesProvider;

  public final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public final Provider<VectorFeatures> vectorFeaturesProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public final Provider<VectorPreferences> vectorPreferencesProvider;

  public final Provider<ErrorFormatter> errorFormatterProvider;

  public final Provider<MdmService> mdmServiceProvider;

  public final Provider<DebugReceiver> debugReceiverProvider;

  // Only stores the providers. No dependency is created or fetched until injectMembers runs, so
  // building the injector has no side effects on the dependencies themselves.
  public VectorBaseActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<PinLocker> pinLockerProvider, Provider<RageShake> rageShakeProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<MdmService> mdmServiceProvider,
      Provider<DebugReceiver> debugReceiverProvider) {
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
  }

  // Forwards every argument to the constructor unchanged. The caller's context infers VB, and the
  // result is exposed only as the MembersInjector interface.
  public static <VB extends ViewBinding> MembersInjector<VectorBaseActivity<VB>> create(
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
      Provider<DebugReceiver> debugReceiverProvider) {
    return new VectorBaseActivity_MembersInjector<VB>(analyticsTrackerProvider, sessionListenerProvider, bugReporterProvider, pinLockerProvider, rageShakeProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, navigatorProvider, activeSessionHolderProvider, vectorPreferencesProvider, errorFormatterProvider, mdmServiceProvider, debugReceiverProvider);
  }

  // Each static injectX method below assigns its value to the field named in its
  // InjectedFieldSignature string, with no null check and no locking. A null from a provider would
  // be stored as is, and a second call overwrites the earlier value.
  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.activeSessionHolder")
  public static <VB extends ViewBinding> void injectActiveSessionHolder(
      VectorBaseActivity<VB> instance, ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.analyticsTracker")
  public static <VB extends ViewBinding> void injectAnalyticsTracker(
      VectorBaseActivity<VB> instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.bugReporter")
  public static <VB extends ViewBinding> void injectBugReporter(VectorBaseActivity<VB> instance,
      BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.buildMeta")
  public static <VB extends ViewBinding> void injectBuildMeta(VectorBaseActivity<VB> instance,
      BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.debugReceiver")
  public static <VB extends ViewBinding> void injectDebugReceiver(VectorBaseActivity<VB> instance,
      DebugReceiver debugReceiver) {
    instance.debugReceiver = debugReceiver;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.errorFormatter")
  public static <VB extends ViewBinding> void injectErrorFormatter(VectorBaseActivity<VB> instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.fontScalePreferences")
  public static <VB extends ViewBinding> void injectFontScalePreferences(
      VectorBaseActivity<VB> instance, FontScalePreferences fontScalePreferences) {
    instance.fontScalePreferences = fontScalePreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.mdmService")
  public static <VB extends ViewBinding> void injectMdmService(VectorBaseActivity<VB> instance,
      MdmService mdmService) {
    instance.mdmService = mdmService;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.navigator")
  public static <VB extends ViewBinding> void injectNavigator(VectorBaseActivity<VB> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.pinLocker")
  public static <VB extends ViewBinding> void injectPinLocker(VectorBaseActivity<VB> instance,
      PinLocker pinLocker) {
    instance.pinLocker = pinLocker;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.rageShake")
  public static <VB extends ViewBinding> void injectRageShake(VectorBaseActivity<VB> instance,
      RageShake rageShake) {
    instance.rageShake = rageShake;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.sessionListener")
  public static <VB extends ViewBinding> void injectSessionListener(VectorBaseActivity<VB> instance,
      SessionListener sessionListener) {
    instance.sessionListener = sessionListener;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.vectorFeatures")
  public static <VB extends ViewBinding> void injectVectorFeatures(VectorBaseActivity<VB> instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  // The target field is vectorLocale, while its type is VectorLocaleProvider and the provider
  // field is vectorLocaleProvider. If the field is renamed, both the annotation string and this
  // assignment must change.
  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.vectorLocale")
  public static <VB extends ViewBinding> void injectVectorLocale(VectorBaseActivity<VB> instance,
      VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.platform.VectorBaseActivity.vectorPreferences")
  public static <VB extends ViewBinding> void injectVectorPreferences(
      VectorBaseActivity<VB> instance, VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  // Each dependency is fetched and assigned immediately, one at a time, rather than after all have
  // been fetched. Calling this again on the same activity re-fetches all fifteen and overwrites
  // every field.
  @Override
  public void injectMembers(VectorBaseActivity<VB> instance) {
    // Order matters on failure. For example, if navigatorProvider.get() throws, the nine fields
    // from analyticsTracker through vectorFeatures are already set. Navigator and the five fields
    // after it stay unset.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSessionListener(instance, sessionListenerProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
    injectPinLocker(instance, pinLockerProvider.get());
    injectRageShake(instance, rageShakeProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectMdmService(instance, mdmServiceProvider.get());
    injectDebugReceiver(instance, debugReceiverProvider.get());
  }
}
