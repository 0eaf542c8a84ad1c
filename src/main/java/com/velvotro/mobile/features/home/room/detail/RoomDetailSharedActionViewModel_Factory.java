/*
 * Creates RoomDetailSharedActionViewModel objects with no constructor arguments; the scope
 * metadata is empty, so the binding is unscoped.
 */
package com.velvotro.mobile.features.home.room.detail;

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
public final class RoomDetailSharedActionViewModel_Factory implements Factory<RoomDetailSharedActionViewModel> {
  public RoomDetailSharedActionViewModel_Factory() {
  }

  @Override
  public RoomDetailSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomDetailSharedActionViewModel_Factory create() {
    // Every create call returns the same factory, which has no fields. get, by contrast,
    // constructs a new view model each time it is called.
    return InstanceHolder.INSTANCE;
  }

  public static RoomDetailSharedActionViewModel newInstance() {
    return new RoomDetailSharedActionViewModel();
  }

  // INSTANCE is built on the first access to InstanceHolder, and the JVM's class initialization
  // ensures that only one is ever created.
  public static final class InstanceHolder {
    private static final RoomDetailSharedActionViewModel_Factory INSTANCE = new RoomDetailSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
