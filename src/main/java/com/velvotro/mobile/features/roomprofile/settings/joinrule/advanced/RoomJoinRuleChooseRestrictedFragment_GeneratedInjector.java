/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectRoomJoinRuleChooseRestrictedFragment to fill the injected fields of a
 * RoomJoinRuleChooseRestrictedFragment.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomJoinRuleChooseRestrictedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomJoinRuleChooseRestrictedFragment_GeneratedInjector {
  void injectRoomJoinRuleChooseRestrictedFragment(
      RoomJoinRuleChooseRestrictedFragment roomJoinRuleChooseRestrictedFragment);
}
