/*
 * Installed in the Hilt FragmentComponent, which implements this interface, so its single method
 * can inject the fields of a use-case fragment passed in.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FtueAuthUseCaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface FtueAuthUseCaseFragment_GeneratedInjector {
  void injectFtueAuthUseCaseFragment(FtueAuthUseCaseFragment ftueAuthUseCaseFragment);
}
