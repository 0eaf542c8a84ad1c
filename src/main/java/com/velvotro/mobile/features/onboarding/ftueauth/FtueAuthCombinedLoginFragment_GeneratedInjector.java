package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point used to inject FtueAuthCombinedLoginFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthCombinedLoginFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthCombinedLoginFragment_GeneratedInjector {
  void injectFtueAuthCombinedLoginFragment(
      FtueAuthCombinedLoginFragment ftueAuthCombinedLoginFragment);
}
