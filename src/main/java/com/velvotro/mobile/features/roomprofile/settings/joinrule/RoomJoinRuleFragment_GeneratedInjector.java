/*
 * Declares the entry point through which a fragment component fills RoomJoinRuleFragment's fields,
 * given the fragment instance.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = RoomJoinRuleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomJoinRuleFragment_GeneratedInjector {
  void injectRoomJoinRuleFragment(RoomJoinRuleFragment roomJoinRuleFragment);
}
