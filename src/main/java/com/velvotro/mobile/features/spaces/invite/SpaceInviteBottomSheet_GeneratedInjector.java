/*
 * Declares the Hilt entry point, installed in FragmentComponent, that the component uses to inject
 * a SpaceInviteBottomSheet through its single method.
 */
package com.velvotro.mobile.features.spaces.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceInviteBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceInviteBottomSheet_GeneratedInjector {
  void injectSpaceInviteBottomSheet(SpaceInviteBottomSheet spaceInviteBottomSheet);
}
