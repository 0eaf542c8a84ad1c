/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * RoomHistoryVisibilityBottomSheet gets its fields injected; the Hilt component supplies the
 * implementation of the single method.
 */
package com.velvotro.mobile.features.roomprofile.settings.historyvisibility;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomHistoryVisibilityBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomHistoryVisibilityBottomSheet_GeneratedInjector {
  void injectRoomHistoryVisibilityBottomSheet(
      RoomHistoryVisibilityBottomSheet roomHistoryVisibilityBottomSheet);
}
