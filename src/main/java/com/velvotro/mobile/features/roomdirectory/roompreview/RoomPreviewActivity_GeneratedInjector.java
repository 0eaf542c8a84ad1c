/*
 * Entry point on the activity component that Hilt_RoomPreviewActivity.inject() casts its component
 * to in order to fill the activity's injected members.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RoomPreviewActivity.class)
@GeneratedEntryPoint
public interface RoomPreviewActivity_GeneratedInjector {
    void injectRoomPreviewActivity(RoomPreviewActivity roomPreviewActivity);
}
