/*
 * Hilt entry point installed in FragmentComponent. Its single method receives an
 * FtueAuthChooseDisplayNameFragment and injects its members from the fragment component's
 * bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthChooseDisplayNameFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthChooseDisplayNameFragment_GeneratedInjector {
  void injectFtueAuthChooseDisplayNameFragment(
      FtueAuthChooseDisplayNameFragment ftueAuthChooseDisplayNameFragment);
}
