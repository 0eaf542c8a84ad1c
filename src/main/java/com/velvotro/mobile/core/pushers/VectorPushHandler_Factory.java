/*
 * Supplies VectorPushHandler objects to Dagger from nine providers. They cover notification
 * drawing and event resolution, the active session, preferences and data store, Wi-Fi detection,
 * notification action IDs, a context and build metadata. The graph makes one factory through
 * create. Each get call reads every provider once and passes the nine values to newInstance, which
 * calls the handler constructor and so returns a new handler every time. No qualifiers are listed,
 * so each dependency is matched by its type alone.
 */
package com.velvotro.mobile.core.pushers;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.network.WifiDetector;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.notifications.NotifiableEventResolver;
import com.velvotro.mobile.features.notifications.NotificationActionIds;
import com.velvotro.mobile.features.notifications.NotificationDrawerManager;
import com.velvotro.mobile.features.settings.VectorDataStore;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class VectorPushHandler_Factory implements Factory<VectorPushHandler> {
  public final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public final Provider<NotifiableEventResolver> notifiableEventResolverProvider;

  public final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public final Provider<VectorPreferences> vectorPreferencesProvider;

  public final Provider<VectorDataStore> vectorDataStoreProvider;

  public final Provider<WifiDetector> wifiDetectorProvider;

  public final Provider<NotificationActionIds> actionIdsProvider;

  /**
   * Unlike the unregister use case factory, this factory declares no ApplicationContext qualifier
   * for its Context, so the unqualified Context binding is used.
   */
  public final Provider<Context> contextProvider;

  public final Provider<BuildMeta> buildMetaProvider;

  public VectorPushHandler_Factory(Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<NotifiableEventResolver> notifiableEventResolverProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider, Provider<WifiDetector> wifiDetectorProvider,
      Provider<NotificationActionIds> actionIdsProvider, Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.notifiableEventResolverProvider = notifiableEventResolverProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorDataStoreProvider = vectorDataStoreProvider;
    this.wifiDetectorProvider = wifiDetectorProvider;
    this.actionIdsProvider = actionIdsProvider;
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public VectorPushHandler get() {
    // Providers are read left to right in constructor order. An exception from any one of them
    // ends the call before later providers are read and before a handler is built.
    return newInstance(notificationDrawerManagerProvider.get(), notifiableEventResolverProvider.get(), activeSessionHolderProvider.get(), vectorPreferencesProvider.get(), vectorDataStoreProvider.get(), wifiDetectorProvider.get(), actionIdsProvider.get(), contextProvider.get(), buildMetaProvider.get());
  }

  /**
   * Only stores the providers, so none of the nine dependencies is created until get is called.
   */
  public static VectorPushHandler_Factory create(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<NotifiableEventResolver> notifiableEventResolverProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider, Provider<WifiDetector> wifiDetectorProvider,
      Provider<NotificationActionIds> actionIdsProvider, Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new VectorPushHandler_Factory(notificationDrawerManagerProvider, notifiableEventResolverProvider, activeSessionHolderProvider, vectorPreferencesProvider, vectorDataStoreProvider, wifiDetectorProvider, actionIdsProvider, contextProvider, buildMetaProvider);
  }

  /**
   * Takes the values in the constructor's nine-slot order. No two slots share a type, so a
   * mismatched call fails to compile instead of mixing values.
   */
  public static VectorPushHandler newInstance(
      NotificationDrawerManager notificationDrawerManager,
      NotifiableEventResolver notifiableEventResolver, ActiveSessionHolder activeSessionHolder,
      VectorPreferences vectorPreferences, VectorDataStore vectorDataStore,
      WifiDetector wifiDetector, NotificationActionIds actionIds, Context context,
      BuildMeta buildMeta) {
    return new VectorPushHandler(notificationDrawerManager, notifiableEventResolver, activeSessionHolder, vectorPreferences, vectorDataStore, wifiDetector, actionIds, context, buildMeta);
  }
}
