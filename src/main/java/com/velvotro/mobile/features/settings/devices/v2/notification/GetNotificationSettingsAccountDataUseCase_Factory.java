/*
 * Supplies GetNotificationSettingsAccountDataUseCase objects, which need nothing injected, from
 * one factory that create shares across all callers.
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
public final class GetNotificationSettingsAccountDataUseCase_Factory implements Factory<GetNotificationSettingsAccountDataUseCase> {
  // Builds a new use case on each call; nothing is cached between calls.
  @Override
  public GetNotificationSettingsAccountDataUseCase get() {
    return newInstance();
  }

  public static GetNotificationSettingsAccountDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNotificationSettingsAccountDataUseCase newInstance() {
    return new GetNotificationSettingsAccountDataUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once when the holder class is first used, giving a single factory without any
     * synchronization code.
     */
    private static final GetNotificationSettingsAccountDataUseCase_Factory INSTANCE = new GetNotificationSettingsAccountDataUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
