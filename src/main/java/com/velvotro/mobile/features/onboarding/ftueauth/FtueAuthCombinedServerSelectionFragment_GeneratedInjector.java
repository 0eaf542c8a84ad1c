/*
 * Hilt entry point installed in the fragment component. Its single method receives an
 * FtueAuthCombinedServerSelectionFragment and injects that fragment's members from the component's
 * bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthCombinedServerSelectionFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthCombinedServerSelectionFragment_GeneratedInjector {
  void injectFtueAuthCombinedServerSelectionFragment(
      FtueAuthCombinedServerSelectionFragment ftueAuthCombinedServerSelectionFragment);
}
