/*
 * Gives the activity-scoped Hilt component a method that fills in the injected members of a
 * CreateDirectRoomActivity; Hilt_CreateDirectRoomActivity casts its component to this type to make
 * that call.
 */
package com.velvotro.mobile.features.createdirect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateDirectRoomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateDirectRoomActivity_GeneratedInjector {
  void injectCreateDirectRoomActivity(CreateDirectRoomActivity createDirectRoomActivity);
}
