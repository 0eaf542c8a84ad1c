/*
 * Hilt entry point in the activity component through which RoomDirectoryActivity's injected fields
 * are set.
 */
package com.velvotro.mobile.features.roomdirectory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDirectoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomDirectoryActivity_GeneratedInjector {
  void injectRoomDirectoryActivity(RoomDirectoryActivity roomDirectoryActivity);
}
