/*
 * Hilt entry point in FragmentComponent. Its one method takes an FtueAuthEmailEntryFragment and
 * performs member injection on it from the fragment component.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthEmailEntryFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthEmailEntryFragment_GeneratedInjector {
  void injectFtueAuthEmailEntryFragment(FtueAuthEmailEntryFragment ftueAuthEmailEntryFragment);
}
