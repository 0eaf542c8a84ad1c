/*
 * Entry point installed in the fragment component; calling injectLoginSplashFragment on a
 * component cast to this interface fills the splash fragment's fields.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginSplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginSplashFragment_GeneratedInjector {
  void injectLoginSplashFragment(LoginSplashFragment loginSplashFragment);
}
