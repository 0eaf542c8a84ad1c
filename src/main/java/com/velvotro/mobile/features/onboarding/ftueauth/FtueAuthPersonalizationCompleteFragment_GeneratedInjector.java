/*
 * Hilt entry point installed in the fragment component. Its single method receives an
 * FtueAuthPersonalizationCompleteFragment and performs member injection on that fragment from the
 * component's bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthPersonalizationCompleteFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthPersonalizationCompleteFragment_GeneratedInjector {
  void injectFtueAuthPersonalizationCompleteFragment(
      FtueAuthPersonalizationCompleteFragment ftueAuthPersonalizationCompleteFragment);
}
