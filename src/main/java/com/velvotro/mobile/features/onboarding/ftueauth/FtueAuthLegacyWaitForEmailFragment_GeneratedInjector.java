/*
 * Hilt entry point installed in the fragment component. Its single method takes an
 * FtueAuthLegacyWaitForEmailFragment and performs member injection on it using that component's
 * bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthLegacyWaitForEmailFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthLegacyWaitForEmailFragment_GeneratedInjector {
  void injectFtueAuthLegacyWaitForEmailFragment(
      FtueAuthLegacyWaitForEmailFragment ftueAuthLegacyWaitForEmailFragment);
}
