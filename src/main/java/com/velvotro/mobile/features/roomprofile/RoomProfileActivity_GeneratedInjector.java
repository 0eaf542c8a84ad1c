/*
 * Entry point in Hilt's activity component: inject() casts that component to this interface and
 * calls the method to fill the activity's injected fields.
 */
package com.velvotro.mobile.features.roomprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomProfileActivity_GeneratedInjector {
  void injectRoomProfileActivity(RoomProfileActivity roomProfileActivity);
}
