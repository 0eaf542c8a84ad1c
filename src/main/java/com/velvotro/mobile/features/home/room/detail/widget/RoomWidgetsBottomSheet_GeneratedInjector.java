/*
 * Declares the one method through which Hilt's fragment component fills RoomWidgetsBottomSheet's
 * @Inject fields. Hilt_RoomWidgetsBottomSheet.inject casts its component to this interface and
 * calls that method once per instance.
 */
package com.velvotro.mobile.features.home.room.detail.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point through which Hilt injects RoomWidgetsBottomSheet's
 * fields.
 */
@OriginatingElement(
    topLevelClass = RoomWidgetsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RoomWidgetsBottomSheet_GeneratedInjector {
    void injectRoomWidgetsBottomSheet(RoomWidgetsBottomSheet roomWidgetsBottomSheet);
}
