/*
 * Entry point installed in the activity component; Hilt_RoomDevToolActivity.inject() casts that
 * component to this interface and calls injectRoomDevToolActivity with itself to fill its members.
 */
package com.velvotro.mobile.features.devtools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDevToolActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface RoomDevToolActivity_GeneratedInjector {
  void injectRoomDevToolActivity(RoomDevToolActivity unsafeCastedRoomDevToolActivity);
}
