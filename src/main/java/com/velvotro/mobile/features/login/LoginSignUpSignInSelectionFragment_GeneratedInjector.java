/*
 * Entry point installed in the fragment component; a component cast to this interface injects the
 * fields of the fragment where the user chooses sign-up or sign-in.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginSignUpSignInSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginSignUpSignInSelectionFragment_GeneratedInjector {
  void injectLoginSignUpSignInSelectionFragment(
      LoginSignUpSignInSelectionFragment loginSignUpSignInSelectionFragment);
}
