/*
 * Entry point installed in the fragment component, through which a CallDialPadBottomSheet has its
 * fields injected; its one method takes the sheet to fill in.
 */
package com.velvotro.mobile.features.call.dialpad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallDialPadBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallDialPadBottomSheet_GeneratedInjector {
  void injectCallDialPadBottomSheet(CallDialPadBottomSheet callDialPadBottomSheet);
}
