/*
 * Declares, for the activity component, the method that injects a RoomDetailActivity's members;
 * Hilt_RoomDetailActivity.inject casts its component to this type and calls it.
 */
package com.velvotro.mobile.features.home.room.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface RoomDetailActivity_GeneratedInjector {
    void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity);
}
