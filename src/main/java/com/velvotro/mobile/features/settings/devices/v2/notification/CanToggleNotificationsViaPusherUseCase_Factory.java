/*
 * Supplies CanToggleNotificationsViaPusherUseCase objects, which need no dependencies, through one
 * factory object shared by every caller of create.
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
public final class CanToggleNotificationsViaPusherUseCase_Factory implements Factory<CanToggleNotificationsViaPusherUseCase> {
  // Returns a new use case on every call; the factory itself caches no instance.
  @Override
  public CanToggleNotificationsViaPusherUseCase get() {
    return newInstance();
  }

  public static CanToggleNotificationsViaPusherUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CanToggleNotificationsViaPusherUseCase newInstance() {
    return new CanToggleNotificationsViaPusherUseCase();
  }

  // Holder class whose static field is initialized on first access from create, so the single
  // factory is built once without explicit locking.
  public static final class InstanceHolder {
    private static final CanToggleNotificationsViaPusherUseCase_Factory INSTANCE = new CanToggleNotificationsViaPusherUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
