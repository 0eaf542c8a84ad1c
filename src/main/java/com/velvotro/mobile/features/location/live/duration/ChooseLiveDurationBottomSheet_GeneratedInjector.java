/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which field injection of
 * a ChooseLiveDurationBottomSheet is requested; the component implementing it performs the
 * injection.
 */
package com.velvotro.mobile.features.location.live.duration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseLiveDurationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseLiveDurationBottomSheet_GeneratedInjector {
  void injectChooseLiveDurationBottomSheet(ChooseLiveDurationBottomSheet chooseLiveDurationBottomSheet);
}
