/*
 * Fills nine dependency fields of a VectorSettingsSecurityPrivacyFragment from Dagger providers.
 * The constructor and create only store the providers. injectMembers then calls each provider's
 * get once and passes the value to a static per-field inject method. Those methods each write one
 * field directly and can also be called alone, for instance to replace a single dependency.
 */
package com.velvotro.mobile.features.settings;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.analytics.AnalyticsConfig;
import com.velvotro.mobile.features.crypto.keys.KeysExporter;
import com.velvotro.mobile.features.crypto.keys.KeysImporter;
import com.velvotro.mobile.features.navigation.Navigator;
import com.velvotro.mobile.features.pin.PinCodeStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VectorSettingsSecurityPrivacyFragment_MembersInjector implements MembersInjector<VectorSettingsSecurityPrivacyFragment> {
  // Each provider backs one field of the fragment; none is resolved until injectMembers.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  private final Provider<KeysImporter> keysImporterProvider;

  // Its type comes from the org.gallarel SDK package instead of the app's own packages, but it is
  // provided and injected in the same way as the others.
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  // All nine parameter types differ, so passing the providers in the wrong order fails to compile
  // instead of wiring the wrong field.
  public VectorSettingsSecurityPrivacyFragment_MembersInjector(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider, Provider<RawService> rawServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<BuildMeta> buildMetaProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.keysExporterProvider = keysExporterProvider;
    this.keysImporterProvider = keysImporterProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  // Static factory that forwards its nine providers unchanged to the constructor and returns the
  // injector through the MembersInjector interface.
  public static MembersInjector<VectorSettingsSecurityPrivacyFragment> create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider, Provider<RawService> rawServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<BuildMeta> buildMetaProvider) {
    return new VectorSettingsSecurityPrivacyFragment_MembersInjector(activeSessionHolderProvider, pinCodeStoreProvider, keysExporterProvider, keysImporterProvider, rawServiceProvider, navigatorProvider, analyticsConfigProvider, vectorPreferencesProvider, buildMetaProvider);
  }

  // Assigns in declaration order, from activeSessionHolder to buildMeta, calling each provider's
  // get right before its field is written. If one get throws, the fields before it are set and the
  // later ones are not. Calling it again on the same fragment replaces all nine fields with new
  // get results.
  @Override
  public void injectMembers(VectorSettingsSecurityPrivacyFragment instance) {
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectKeysExporter(instance, keysExporterProvider.get());
    injectKeysImporter(instance, keysImporterProvider.get());
    injectRawService(instance, rawServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsConfig(instance, analyticsConfigProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  // Writes the field directly, so it must not be private; the annotation records which field is
  // targeted. A null argument is stored as is.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.activeSessionHolder")
  public static void injectActiveSessionHolder(VectorSettingsSecurityPrivacyFragment instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  // Same direct assignment as the PIN fragment's injector, but into this fragment's own
  // pinCodeStore field.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.pinCodeStore")
  public static void injectPinCodeStore(VectorSettingsSecurityPrivacyFragment instance,
      PinCodeStore pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }

  // Only stores the exporter reference, and no export work happens here.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.keysExporter")
  public static void injectKeysExporter(VectorSettingsSecurityPrivacyFragment instance,
      KeysExporter keysExporter) {
    instance.keysExporter = keysExporter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.keysImporter")
  public static void injectKeysImporter(VectorSettingsSecurityPrivacyFragment instance,
      KeysImporter keysImporter) {
    instance.keysImporter = keysImporter;
  }

  // Stores the service reference as given, without calling it.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.rawService")
  public static void injectRawService(VectorSettingsSecurityPrivacyFragment instance,
      RawService rawService) {
    instance.rawService = rawService;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.navigator")
  public static void injectNavigator(VectorSettingsSecurityPrivacyFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.analyticsConfig")
  public static void injectAnalyticsConfig(VectorSettingsSecurityPrivacyFragment instance,
      AnalyticsConfig analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.vectorPreferences")
  public static void injectVectorPreferences(VectorSettingsSecurityPrivacyFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  // The last field set by injectMembers, so if any earlier provider throws, this field stays
  // unassigned.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsSecurityPrivacyFragment.buildMeta")
  public static void injectBuildMeta(VectorSettingsSecurityPrivacyFragment instance,
      BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
