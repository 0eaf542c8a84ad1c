/*
 * Declares, for the fragment component, the one method that injects a
 * JoinReplacementRoomBottomSheet's members; the component that implements this interface performs
 * the injection.
 */
package com.velvotro.mobile.features.home.room.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinReplacementRoomBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface JoinReplacementRoomBottomSheet_GeneratedInjector {
    void injectJoinReplacementRoomBottomSheet(JoinReplacementRoomBottomSheet joinReplacementRoomBottomSheet);
}
