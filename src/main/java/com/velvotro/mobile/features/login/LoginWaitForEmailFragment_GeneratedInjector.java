/*
 * Hilt entry point installed in FragmentComponent; calling injectLoginWaitForEmailFragment on that
 * component fills the injected members of the LoginWaitForEmailFragment instance passed in.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginWaitForEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginWaitForEmailFragment_GeneratedInjector {
  void injectLoginWaitForEmailFragment(LoginWaitForEmailFragment loginWaitForEmailFragment);
}
