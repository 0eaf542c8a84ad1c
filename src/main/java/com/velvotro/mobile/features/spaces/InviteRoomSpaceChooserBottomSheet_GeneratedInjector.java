/*
 * Entry point installed in FragmentComponent; casting that component to this interface gives
 * access to the method that sets the bottom sheet's injected fields.
 */
package com.velvotro.mobile.features.spaces;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteRoomSpaceChooserBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InviteRoomSpaceChooserBottomSheet_GeneratedInjector {
  /**
   * Fills the injected fields of the given bottom sheet.
   */
  void injectInviteRoomSpaceChooserBottomSheet(InviteRoomSpaceChooserBottomSheet inviteRoomSpaceChooserBottomSheet);
}
