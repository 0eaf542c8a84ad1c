/*
 * Declares the entry point through which a fragment component fills the fields of
 * RoomJoinRuleBottomSheet, given the instance to inject.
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
    topLevelClass = RoomJoinRuleBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomJoinRuleBottomSheet_GeneratedInjector {
  void injectRoomJoinRuleBottomSheet(RoomJoinRuleBottomSheet roomJoinRuleBottomSheet);
}
