/*
 * Entry point installed in the fragment component; a component cast to this interface injects the
 * captcha login fragment's fields through injectLoginCaptchaFragment.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginCaptchaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginCaptchaFragment_GeneratedInjector {
  void injectLoginCaptchaFragment(LoginCaptchaFragment loginCaptchaFragment);
}
