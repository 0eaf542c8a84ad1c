/*
 * Hilt entry point installed in FragmentComponent; calling injectLoginWebFragment on that
 * component fills the injected members of the LoginWebFragment passed in.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginWebFragment_GeneratedInjector {
  void injectLoginWebFragment(LoginWebFragment loginWebFragment);
}
