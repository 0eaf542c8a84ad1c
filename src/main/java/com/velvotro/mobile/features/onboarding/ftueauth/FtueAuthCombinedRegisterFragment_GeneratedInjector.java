/*
 * Hilt entry point installed in FragmentComponent. Its only method takes an
 * FtueAuthCombinedRegisterFragment and performs member injection on it using that component's
 * bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthCombinedRegisterFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthCombinedRegisterFragment_GeneratedInjector {
  void injectFtueAuthCombinedRegisterFragment(
      FtueAuthCombinedRegisterFragment ftueAuthCombinedRegisterFragment);
}
