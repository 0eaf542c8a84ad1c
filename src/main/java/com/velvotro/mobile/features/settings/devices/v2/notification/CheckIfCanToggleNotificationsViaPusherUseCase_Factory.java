/*
 * Supplies CheckIfCanToggleNotificationsViaPusherUseCase objects, which take no constructor
 * arguments, from a single factory shared by all callers of create.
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
public final class CheckIfCanToggleNotificationsViaPusherUseCase_Factory implements Factory<CheckIfCanToggleNotificationsViaPusherUseCase> {
  // Still yields a distinct use case on each call.
  @Override
  public CheckIfCanToggleNotificationsViaPusherUseCase get() {
    return newInstance();
  }

  // Never allocates; every caller receives the same holder-owned factory.
  public static CheckIfCanToggleNotificationsViaPusherUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfCanToggleNotificationsViaPusherUseCase newInstance() {
    return new CheckIfCanToggleNotificationsViaPusherUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and under its own
     * lock.
     */
    private static final CheckIfCanToggleNotificationsViaPusherUseCase_Factory INSTANCE = new CheckIfCanToggleNotificationsViaPusherUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
