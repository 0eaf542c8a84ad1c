/*
 * Entry point installed in the fragment component; a component cast to this interface uses
 * injectLoginResetPasswordSuccessFragment to fill the reset-password success fragment's injected
 * fields.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginResetPasswordSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginResetPasswordSuccessFragment_GeneratedInjector {
  void injectLoginResetPasswordSuccessFragment(
      LoginResetPasswordSuccessFragment loginResetPasswordSuccessFragment);
}
