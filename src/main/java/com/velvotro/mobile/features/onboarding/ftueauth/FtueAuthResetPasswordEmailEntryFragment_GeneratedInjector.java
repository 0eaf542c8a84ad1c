/*
 * Hilt entry point installed in FragmentComponent: that component implements this interface, so
 * calling its single method with a reset-password email entry fragment fills the fragment's
 * injected fields.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FtueAuthResetPasswordEmailEntryFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface FtueAuthResetPasswordEmailEntryFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordEmailEntryFragment(
      FtueAuthResetPasswordEmailEntryFragment ftueAuthResetPasswordEmailEntryFragment);
}
