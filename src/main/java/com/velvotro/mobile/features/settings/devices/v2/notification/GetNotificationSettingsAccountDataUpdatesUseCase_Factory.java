/*
 * Supplies GetNotificationSettingsAccountDataUpdatesUseCase objects with no dependencies; create
 * hands back one shared factory, and each get on it builds a new use case.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNotificationSettingsAccountDataUpdatesUseCase_Factory implements Factory<GetNotificationSettingsAccountDataUpdatesUseCase> {
  @Override
  public GetNotificationSettingsAccountDataUpdatesUseCase get() {
    return newInstance();
  }

  // Returns the same factory to every caller, so nothing is allocated here after the first use.
  public static GetNotificationSettingsAccountDataUpdatesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNotificationSettingsAccountDataUpdatesUseCase newInstance() {
    return new GetNotificationSettingsAccountDataUpdatesUseCase();
  }

  // Lazy holder: its field is built only when create first touches the class, and only once.
  public static final class InstanceHolder {
    private static final GetNotificationSettingsAccountDataUpdatesUseCase_Factory INSTANCE = new GetNotificationSettingsAccountDataUpdatesUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
