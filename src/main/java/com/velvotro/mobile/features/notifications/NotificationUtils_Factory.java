/*
 * Creates NotificationUtils from six dependencies: a context, string lookup, user preferences, a
 * clock, action ids and build metadata. get() draws one value from each provider in that order and
 * hands them to newInstance, the only call to the constructor. The room and summary message
 * creators and the notification factory in this package each take a NotificationUtils provider, so
 * this binding is reached from several points in that chain.
 */
package com.velvotro.mobile.features.notifications;

import android.content.Context;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata and this class caches nothing. One shared
 * NotificationUtils exists only if the caller wraps the factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the name, this field is a Provider of StringProvider, and get() calls it to obtain the
   * StringProvider value.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider, Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.clockProvider = clockProvider;
    this.actionIdsProvider = actionIdsProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotificationUtils get() {
    return newInstance(contextProvider.get(), stringProvider.get(), vectorPreferencesProvider.get(), clockProvider.get(), actionIdsProvider.get(), buildMetaProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider, Provider<BuildMeta> buildMetaProvider) {
    return new NotificationUtils_Factory(contextProvider, stringProvider, vectorPreferencesProvider, clockProvider, actionIdsProvider, buildMetaProvider);
  }

  /**
   * Takes already resolved values in the same order get() uses, so a caller can construct
   * NotificationUtils directly without providers.
   */
  public static NotificationUtils newInstance(Context context, StringProvider stringProvider,
      VectorPreferences vectorPreferences, Clock clock, NotificationActionIds actionIds,
      BuildMeta buildMeta) {
    return new NotificationUtils(context, stringProvider, vectorPreferences, clock, actionIds, buildMeta);
  }
}
