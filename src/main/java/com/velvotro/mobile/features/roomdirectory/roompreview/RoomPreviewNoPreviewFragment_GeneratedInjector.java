/*
 * Entry point on the fragment component that declares the injection method used to populate a
 * RoomPreviewNoPreviewFragment's injected members.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RoomPreviewNoPreviewFragment.class)
@GeneratedEntryPoint
public interface RoomPreviewNoPreviewFragment_GeneratedInjector {
    void injectRoomPreviewNoPreviewFragment(RoomPreviewNoPreviewFragment roomPreviewNoPreviewFragment);
}
