/*
 * Declares the entry point through which the fragment-level Hilt component, installed under
 * FragmentComponent, injects the fields of a CallControlsBottomSheet via
 * injectCallControlsBottomSheet.
 */
package com.velvotro.mobile.features.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallControlsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallControlsBottomSheet_GeneratedInjector {
  void injectCallControlsBottomSheet(CallControlsBottomSheet callControlsBottomSheet);
}
