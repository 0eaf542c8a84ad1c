/*
 * Supplies SetNotificationSettingsAccountDataUseCase objects, which take no arguments, through a
 * factory object that create shares among all callers.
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
public final class SetNotificationSettingsAccountDataUseCase_Factory implements Factory<SetNotificationSettingsAccountDataUseCase> {
  // Each call yields a separate use case instance.
  @Override
  public SetNotificationSettingsAccountDataUseCase get() {
    return newInstance();
  }

  public static SetNotificationSettingsAccountDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetNotificationSettingsAccountDataUseCase newInstance() {
    return new SetNotificationSettingsAccountDataUseCase();
  }

  // Holds the one factory; the JVM initializes it on first access, once, even under concurrent
  // calls to create.
  public static final class InstanceHolder {
    private static final SetNotificationSettingsAccountDataUseCase_Factory INSTANCE = new SetNotificationSettingsAccountDataUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
