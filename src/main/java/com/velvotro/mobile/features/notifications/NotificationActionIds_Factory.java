/*
 * Builds NotificationActionIds for Dagger from a single BuildMeta provider. create() stores the
 * provider, and get() resolves BuildMeta and delegates to newInstance, which calls the
 * constructor. No scope is recorded, so each get() makes a new NotificationActionIds from the
 * BuildMeta returned at that moment.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.mobile.core.resources.BuildMeta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationActionIds_Factory implements Factory<NotificationActionIds> {
  private final Provider<BuildMeta> buildMetaProvider;

  public NotificationActionIds_Factory(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotificationActionIds get() {
    return newInstance(buildMetaProvider.get());
  }

  public static NotificationActionIds_Factory create(Provider<BuildMeta> buildMetaProvider) {
    return new NotificationActionIds_Factory(buildMetaProvider);
  }

  public static NotificationActionIds newInstance(BuildMeta buildMeta) {
    return new NotificationActionIds(buildMeta);
  }
}
