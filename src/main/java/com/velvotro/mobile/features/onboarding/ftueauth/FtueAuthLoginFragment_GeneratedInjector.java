/*
 * Hilt entry point in FragmentComponent. Its one method receives an FtueAuthLoginFragment and
 * injects its members from the fragment component.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthLoginFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthLoginFragment_GeneratedInjector {
  void injectFtueAuthLoginFragment(FtueAuthLoginFragment ftueAuthLoginFragment);
}
