/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a RoomWidgetPermissionBottomSheet.
 */
package com.velvotro.mobile.features.widgets.permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoomWidgetPermissionBottomSheet.class
)
@GeneratedEntryPoint
public interface RoomWidgetPermissionBottomSheet_GeneratedInjector {
  void injectRoomWidgetPermissionBottomSheet(RoomWidgetPermissionBottomSheet roomWidgetPermissionBottomSheet);
}
