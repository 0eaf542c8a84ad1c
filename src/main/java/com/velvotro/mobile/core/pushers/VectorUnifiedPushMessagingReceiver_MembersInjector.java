/*
 * Fills the injectable fields of a VectorUnifiedPushMessagingReceiver that was constructed
 * elsewhere, since the receiver is not built through a constructor here. create wraps eight
 * providers. injectMembers then reads each provider once and writes its value into the matching
 * receiver field through a static inject method. Each static method sets exactly one field and can
 * be called on its own. The fields are assigned directly, so they must stay non-private and
 * visible from this package.
 */
package com.velvotro.mobile.core.pushers;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.services.GuardServiceStarter;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VectorUnifiedPushMessagingReceiver_MembersInjector implements MembersInjector<VectorUnifiedPushMessagingReceiver> {
  /**
   * One provider per injected receiver field. Keeping providers rather than values lets every
   * injectMembers call read fresh values instead of values captured at creation.
   */
  public final Provider<PushersManager> pushersManagerProvider;

  public final Provider<PushParser> pushParserProvider;

  public final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public final Provider<VectorPreferences> vectorPreferencesProvider;

  public final Provider<VectorPushHandler> vectorPushHandlerProvider;

  public final Provider<GuardServiceStarter> guardServiceStarterProvider;

  public final Provider<UnifiedPushStore> unifiedPushStoreProvider;

  public final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  public VectorUnifiedPushMessagingReceiver_MembersInjector(
      Provider<PushersManager> pushersManagerProvider, Provider<PushParser> pushParserProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorPushHandler> vectorPushHandlerProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.pushParserProvider = pushParserProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorPushHandlerProvider = vectorPushHandlerProvider;
    this.guardServiceStarterProvider = guardServiceStarterProvider;
    this.unifiedPushStoreProvider = unifiedPushStoreProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It only stores the providers, and
   * none is read until injectMembers runs.
   */
  public static MembersInjector<VectorUnifiedPushMessagingReceiver> create(
      Provider<PushersManager> pushersManagerProvider, Provider<PushParser> pushParserProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorPushHandler> vectorPushHandlerProvider,
      Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    return new VectorUnifiedPushMessagingReceiver_MembersInjector(pushersManagerProvider, pushParserProvider, activeSessionHolderProvider, vectorPreferencesProvider, vectorPushHandlerProvider, guardServiceStarterProvider, unifiedPushStoreProvider, unifiedPushHelperProvider);
  }

  /**
   * Fields are set in a fixed order, pushersManager first and unifiedPushHelper last. If a
   * provider throws, its field and all later ones stay unset while the earlier ones are already
   * filled.
   */
  @Override
  public void injectMembers(VectorUnifiedPushMessagingReceiver instance) {
    injectPushersManager(instance, pushersManagerProvider.get());
    injectPushParser(instance, pushParserProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectVectorPushHandler(instance, vectorPushHandlerProvider.get());
    injectGuardServiceStarter(instance, guardServiceStarterProvider.get());
    // The store and the helper come from separate providers. The receiver's unifiedPushStore is
    // therefore not necessarily the same object the helper was built with, unless the store
    // binding hands out one shared instance.
    injectUnifiedPushStore(instance, unifiedPushStoreProvider.get());
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
  }

  /**
   * Names the receiver field this method assigns; each inject method below carries the same marker
   * for its own field.
   */
  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.pushersManager")
  public static void injectPushersManager(VectorUnifiedPushMessagingReceiver instance,
      PushersManager pushersManager) {
    // Plain assignment with no null check, so passing null leaves the field null.
    instance.pushersManager = pushersManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.pushParser")
  public static void injectPushParser(VectorUnifiedPushMessagingReceiver instance,
      PushParser pushParser) {
    instance.pushParser = pushParser;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.activeSessionHolder")
  public static void injectActiveSessionHolder(VectorUnifiedPushMessagingReceiver instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.vectorPreferences")
  public static void injectVectorPreferences(VectorUnifiedPushMessagingReceiver instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.vectorPushHandler")
  public static void injectVectorPushHandler(VectorUnifiedPushMessagingReceiver instance,
      VectorPushHandler vectorPushHandler) {
    instance.vectorPushHandler = vectorPushHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.guardServiceStarter")
  public static void injectGuardServiceStarter(VectorUnifiedPushMessagingReceiver instance,
      GuardServiceStarter guardServiceStarter) {
    instance.guardServiceStarter = guardServiceStarter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.unifiedPushStore")
  public static void injectUnifiedPushStore(VectorUnifiedPushMessagingReceiver instance,
      UnifiedPushStore unifiedPushStore) {
    instance.unifiedPushStore = unifiedPushStore;
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver.unifiedPushHelper")
  public static void injectUnifiedPushHelper(VectorUnifiedPushMessagingReceiver instance,
      UnifiedPushHelper unifiedPushHelper) {
    // Written last by injectMembers, after the other seven fields.
    instance.unifiedPushHelper = unifiedPushHelper;
  }
}
