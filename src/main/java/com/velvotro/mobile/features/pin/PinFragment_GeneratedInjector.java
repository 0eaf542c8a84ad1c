/*
 * Hilt entry point in the fragment component through which PinFragment receives its injected
 * fields.
 */
package com.velvotro.mobile.features.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PinFragment_GeneratedInjector {
  void injectPinFragment(PinFragment pinFragment);
}
