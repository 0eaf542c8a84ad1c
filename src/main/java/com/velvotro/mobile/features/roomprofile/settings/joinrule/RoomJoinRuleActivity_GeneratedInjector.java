/*
 * Declares the entry point through which the activity component fills RoomJoinRuleActivity's
 * fields; Hilt_RoomJoinRuleActivity.inject() casts the component to this type and passes itself
 * in.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = RoomJoinRuleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomJoinRuleActivity_GeneratedInjector {
  void injectRoomJoinRuleActivity(
      RoomJoinRuleActivity roomJoinRuleActivity);
}
