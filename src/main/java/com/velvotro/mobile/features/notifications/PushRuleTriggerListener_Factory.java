/*
 * Wires a PushRuleTriggerListener to a NotifiableEventResolver and a NotificationDrawerManager,
 * resolving both only when get() runs and delegating to newInstance.
 */
package com.velvotro.mobile.features.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both this listener and the drawer manager are marked Singleton, yet neither factory stores its
 * result. Sharing one listener depends on the caller wrapping this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushRuleTriggerListener_Factory implements Factory<PushRuleTriggerListener> {
  private final Provider<NotifiableEventResolver> resolverProvider;

  /**
   * Calling this provider can trigger NotificationDrawerManager_Factory, which resolves nine
   * further dependencies before the listener can be built.
   */
  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public PushRuleTriggerListener_Factory(Provider<NotifiableEventResolver> resolverProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.resolverProvider = resolverProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  @Override
  public PushRuleTriggerListener get() {
    return newInstance(resolverProvider.get(), notificationDrawerManagerProvider.get());
  }

  public static PushRuleTriggerListener_Factory create(
      Provider<NotifiableEventResolver> resolverProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new PushRuleTriggerListener_Factory(resolverProvider, notificationDrawerManagerProvider);
  }

  /**
   * The resolver comes first and the drawer manager second, matching the order in get().
   */
  public static PushRuleTriggerListener newInstance(NotifiableEventResolver resolver,
      NotificationDrawerManager notificationDrawerManager) {
    return new PushRuleTriggerListener(resolver, notificationDrawerManager);
  }
}
