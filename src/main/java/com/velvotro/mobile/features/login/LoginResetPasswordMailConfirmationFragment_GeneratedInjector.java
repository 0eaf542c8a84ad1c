/*
 * Entry point installed in the fragment component; a component cast to this interface fills the
 * fields of the fragment that confirms the reset-password mail through its single inject method.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginResetPasswordMailConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginResetPasswordMailConfirmationFragment_GeneratedInjector {
  void injectLoginResetPasswordMailConfirmationFragment(
      LoginResetPasswordMailConfirmationFragment loginResetPasswordMailConfirmationFragment);
}
