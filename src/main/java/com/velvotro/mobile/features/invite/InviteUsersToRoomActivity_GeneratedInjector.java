/*
 * Entry point installed in Hilt's activity component. Hilt_InviteUsersToRoomActivity casts its
 * component to this type and calls the method below to fill the activity's fields.
 */
package com.velvotro.mobile.features.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InviteUsersToRoomActivity.class
)
@GeneratedEntryPoint
public interface InviteUsersToRoomActivity_GeneratedInjector {
  void injectInviteUsersToRoomActivity(InviteUsersToRoomActivity inviteUsersToRoomActivity);
}
