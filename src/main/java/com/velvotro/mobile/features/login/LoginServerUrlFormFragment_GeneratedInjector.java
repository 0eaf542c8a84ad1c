/*
 * Entry point installed in the fragment component; a component cast to this interface fills the
 * server URL form fragment's injected fields through injectLoginServerUrlFormFragment.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginServerUrlFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginServerUrlFormFragment_GeneratedInjector {
  void injectLoginServerUrlFormFragment(
      LoginServerUrlFormFragment loginServerUrlFormFragment);
}
