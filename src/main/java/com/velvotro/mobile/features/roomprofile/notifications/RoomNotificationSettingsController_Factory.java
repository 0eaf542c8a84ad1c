/*
 * Supplies RoomNotificationSettingsController instances to Dagger. The factory needs no
 * dependencies, so a single shared factory object is enough and create always hands out that same
 * object.
 */
package com.velvotro.mobile.features.roomprofile.notifications;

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
public final class RoomNotificationSettingsController_Factory implements Factory<RoomNotificationSettingsController> {
  // Each call builds a fresh controller through newInstance. The factory keeps no state, so it
  // adds no scoping of its own.
  @Override
  public RoomNotificationSettingsController get() {
    return newInstance();
  }

  // Returns the shared factory held by InstanceHolder instead of allocating a new one. The holder
  // is initialized on first use.
  public static RoomNotificationSettingsController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomNotificationSettingsController newInstance() {
    return new RoomNotificationSettingsController();
  }

  public static final class InstanceHolder {
    private static final RoomNotificationSettingsController_Factory INSTANCE = new RoomNotificationSettingsController_Factory();

    private InstanceHolder() {
    }
  }
}
