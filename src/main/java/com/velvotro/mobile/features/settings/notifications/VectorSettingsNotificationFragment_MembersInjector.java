/*
 * Sets the nine dependency fields of an existing VectorSettingsNotificationFragment from Dagger
 * Provider objects. The injector is built once with one Provider per dependency, through the
 * constructor or create, and keeps them in final fields. injectMembers then asks each Provider for
 * a value and hands it to a matching static inject method, which writes one field of the fragment.
 * The static inject methods take the value itself rather than a Provider, so they can also be
 * called on their own to set a single field. Nothing is shared between calls except the Providers.
 */
package com.velvotro.mobile.features.settings.notifications;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase;
import com.velvotro.mobile.core.pushers.FcmHelper;
import com.velvotro.mobile.core.pushers.PushersManager;
import com.velvotro.mobile.core.pushers.UnifiedPushHelper;
import com.velvotro.mobile.core.services.GuardServiceStarter;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.home.NotificationPermissionManager;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for the fragment type. It fills fields on an
 * instance that already exists and never constructs one, so the fragment must be created before
 * injectMembers is called.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VectorSettingsNotificationFragment_MembersInjector implements MembersInjector<VectorSettingsNotificationFragment> {
  // One Provider per injected field. Each is resolved only inside injectMembers, never at
  // construction, so building the injector creates none of the dependencies.
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<GuardServiceStarter> guardServiceStarterProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  // Each parameter has its own Provider type, so a call that passes them out of order fails to
  // compile rather than wiring the wrong field.
  public VectorSettingsNotificationFragment_MembersInjector(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.guardServiceStarterProvider = guardServiceStarterProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
  }

  // Only forwards to the constructor and returns the result as the MembersInjector interface type,
  // so callers hold just that interface.
  public static MembersInjector<VectorSettingsNotificationFragment> create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    return new VectorSettingsNotificationFragment_MembersInjector(unifiedPushHelperProvider, pushersManagerProvider, fcmHelperProvider, activeSessionHolderProvider, vectorPreferencesProvider, guardServiceStarterProvider, vectorFeaturesProvider, notificationPermissionManagerProvider, ensureFcmTokenIsRetrievedUseCaseProvider);
  }

  // Calls get on each Provider again every time it runs, so two fragments injected by the same
  // injector share an instance only if the Provider returns the same one. Fields are set one after
  // another; if a get call throws, the fields before it stay set and those after it keep their
  // earlier values.
  @Override
  public void injectMembers(VectorSettingsNotificationFragment instance) {
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectPushersManager(instance, pushersManagerProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectGuardServiceStarter(instance, guardServiceStarterProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectEnsureFcmTokenIsRetrievedUseCase(instance, ensureFcmTokenIsRetrievedUseCaseProvider.get());
  }

  // Writes the named field directly, so that field must not be private in the fragment for this
  // class to reach it. The value is assigned as given with no null check, and a second call simply
  // overwrites the first.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.unifiedPushHelper")
  public static void injectUnifiedPushHelper(VectorSettingsNotificationFragment instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  // Same pattern for the pushersManager field. Because it is public and static, code can set this
  // one dependency without building the whole injector.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.pushersManager")
  public static void injectPushersManager(VectorSettingsNotificationFragment instance,
      PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.fcmHelper")
  public static void injectFcmHelper(VectorSettingsNotificationFragment instance,
      FcmHelper fcmHelper) {
    instance.fcmHelper = fcmHelper;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.activeSessionHolder")
  public static void injectActiveSessionHolder(VectorSettingsNotificationFragment instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.vectorPreferences")
  public static void injectVectorPreferences(VectorSettingsNotificationFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.guardServiceStarter")
  public static void injectGuardServiceStarter(VectorSettingsNotificationFragment instance,
      GuardServiceStarter guardServiceStarter) {
    instance.guardServiceStarter = guardServiceStarter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.vectorFeatures")
  public static void injectVectorFeatures(VectorSettingsNotificationFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.notificationPermissionManager")
  public static void injectNotificationPermissionManager(
      VectorSettingsNotificationFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.VectorSettingsNotificationFragment.ensureFcmTokenIsRetrievedUseCase")
  public static void injectEnsureFcmTokenIsRetrievedUseCase(
      VectorSettingsNotificationFragment instance,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase) {
    instance.ensureFcmTokenIsRetrievedUseCase = ensureFcmTokenIsRetrievedUseCase;
  }
}
