/*
 * Entry point on the fragment component that declares the injection method used to populate
 * RoomMemberProfileFragment's injected fields.
 */
package com.velvotro.mobile.features.roommemberprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RoomMemberProfileFragment.class)
@GeneratedEntryPoint
public interface RoomMemberProfileFragment_GeneratedInjector {
    void injectRoomMemberProfileFragment(RoomMemberProfileFragment roomMemberProfileFragment);
}
