/*
 * Declares the hook through which the Hilt FragmentComponent, which implements this interface,
 * injects the fields of a reset-password entry fragment passed to its one method.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FtueAuthResetPasswordEntryFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface FtueAuthResetPasswordEntryFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordEntryFragment(
      FtueAuthResetPasswordEntryFragment ftueAuthResetPasswordEntryFragment);
}
