/*
 * Sets the three injected fields of StartAppAndroidService: a coroutine scope qualified with
 * NamedGlobalScope, NotificationUtils and ActiveSessionHolder. The constructor stores one Provider
 * for each field. injectMembers asks each provider for a value on every call, in the order scope,
 * notifications, session holder, and hands each value to a static setter that writes the field
 * directly. The static setters can also be called on their own to set a single field without the
 * providers.
 */
package com.velvotro.mobile.features.start;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.di.NamedGlobalScope;
import com.velvotro.mobile.features.notifications.NotificationUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.velvotro.mobile.core.di.NamedGlobalScope")
public final class StartAppAndroidService_MembersInjector implements MembersInjector<StartAppAndroidService> {
  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public StartAppAndroidService_MembersInjector(Provider<CoroutineScope> globalScopeProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.globalScopeProvider = globalScopeProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static MembersInjector<StartAppAndroidService> create(
      Provider<CoroutineScope> globalScopeProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StartAppAndroidService_MembersInjector(globalScopeProvider, notificationUtilsProvider, activeSessionHolderProvider);}

  @Override
  public void injectMembers(StartAppAndroidService instance) {
    // get() is called on each injection, so whether services share one instance depends on how
    // each provider's binding is scoped.
    injectGlobalScope(instance, globalScopeProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
  }

  /**
   * The qualifier matches the field's own qualifier, so the CoroutineScope binding carrying
   * NamedGlobalScope is the one supplied here.
   */
  @NamedGlobalScope
  @InjectedFieldSignature("com.velvotro.mobile.features.start.StartAppAndroidService.globalScope")
  public static void injectGlobalScope(StartAppAndroidService instance,
      CoroutineScope globalScope) {
    // Assigns the field directly, so the field must be reachable from this package and cannot be
    // private.
    instance.globalScope = globalScope;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.start.StartAppAndroidService.notificationUtils")
  public static void injectNotificationUtils(StartAppAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.start.StartAppAndroidService.activeSessionHolder")
  public static void injectActiveSessionHolder(StartAppAndroidService instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }
}
