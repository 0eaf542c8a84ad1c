/*
 * Builds NotificationDrawerManager objects on demand from nine injected providers, one for each
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get() pulls one value from each provider and hands them positionally to
 * newInstance. newInstance is the only place that calls the manager's constructor. Two of the
 * dependencies, the renderer and the event persistence, have factories in this package, so
 * requesting a manager can first walk down through the renderer, notification factory and
 * message-creator chain.
 */
package com.velvotro.mobile.features.notifications;

import android.content.Context;

import com.velvotro.mobile.ActiveSessionDataSource;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() keeps no instance, so every call builds
 * a new manager unless whatever holds this factory wraps it in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationDrawerManager_Factory implements Factory<NotificationDrawerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<NotifiableEventProcessor> notifiableEventProcessorProvider;

  /**
   * Its type is shared with notificationDisplayerProvider through NotificationRenderer's own
   * displayer. Neither factory caches, so whether both end up with the same displayer depends on
   * how the displayer binding is scoped.
   */
  private final Provider<NotificationRenderer> notificationRendererProvider;

  private final Provider<NotificationEventPersistence> notificationEventPersistenceProvider;

  private final Provider<FilteredEventDetector> filteredEventDetectorProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, when get()
   * calls it. The parameter order must match newInstance, because the values are passed by
   * position, not by name.
   */
  public NotificationDrawerManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<NotifiableEventProcessor> notifiableEventProcessorProvider,
      Provider<NotificationRenderer> notificationRendererProvider,
      Provider<NotificationEventPersistence> notificationEventPersistenceProvider,
      Provider<FilteredEventDetector> filteredEventDetectorProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.notifiableEventProcessorProvider = notifiableEventProcessorProvider;
    this.notificationRendererProvider = notificationRendererProvider;
    this.notificationEventPersistenceProvider = notificationEventPersistenceProvider;
    this.filteredEventDetectorProvider = filteredEventDetectorProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotificationDrawerManager get() {
    return newInstance(contextProvider.get(), notificationDisplayerProvider.get(), vectorPreferencesProvider.get(), activeSessionDataSourceProvider.get(), notifiableEventProcessorProvider.get(), notificationRendererProvider.get(), notificationEventPersistenceProvider.get(), filteredEventDetectorProvider.get(), buildMetaProvider.get());
  }

  /**
   * Static wiring entry point that behaves the same as the constructor and, like it, resolves
   * nothing yet.
   */
  public static NotificationDrawerManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<NotifiableEventProcessor> notifiableEventProcessorProvider,
      Provider<NotificationRenderer> notificationRendererProvider,
      Provider<NotificationEventPersistence> notificationEventPersistenceProvider,
      Provider<FilteredEventDetector> filteredEventDetectorProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new NotificationDrawerManager_Factory(contextProvider, notificationDisplayerProvider, vectorPreferencesProvider, activeSessionDataSourceProvider, notifiableEventProcessorProvider, notificationRendererProvider, notificationEventPersistenceProvider, filteredEventDetectorProvider, buildMetaProvider);
  }

  /**
   * Takes values that are already resolved, so a caller such as a test can build a manager
   * directly without any providers.
   */
  public static NotificationDrawerManager newInstance(Context context,
      NotificationDisplayer notificationDisplayer, VectorPreferences vectorPreferences,
      ActiveSessionDataSource activeSessionDataSource,
      NotifiableEventProcessor notifiableEventProcessor,
      NotificationRenderer notificationRenderer,
      NotificationEventPersistence notificationEventPersistence,
      FilteredEventDetector filteredEventDetector, BuildMeta buildMeta) {
    return new NotificationDrawerManager(context, notificationDisplayer, vectorPreferences, activeSessionDataSource, notifiableEventProcessor, notificationRenderer, notificationEventPersistence, filteredEventDetector, buildMeta);
  }
}
