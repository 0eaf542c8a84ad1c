/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * performs member injection into a SessionLearnMoreBottomSheet.
 */
package com.velvotro.mobile.features.settings.devices.v2.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionLearnMoreBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionLearnMoreBottomSheet_GeneratedInjector {
  /**
   * Fills the bottom sheet's injectable members from the fragment component, so it must run before
   * those members are read.
   */
  void injectSessionLearnMoreBottomSheet(SessionLearnMoreBottomSheet sessionLearnMoreBottomSheet);
}
