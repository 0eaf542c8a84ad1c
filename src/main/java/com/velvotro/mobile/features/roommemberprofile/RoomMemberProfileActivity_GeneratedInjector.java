/*
 * Entry point on the activity component that Hilt_RoomMemberProfileActivity.inject() casts its
 * component to in order to inject RoomMemberProfileActivity.
 */
package com.velvotro.mobile.features.roommemberprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RoomMemberProfileActivity.class)
@GeneratedEntryPoint
public interface RoomMemberProfileActivity_GeneratedInjector {
    void injectRoomMemberProfileActivity(RoomMemberProfileActivity roomMemberProfileActivity);
}
