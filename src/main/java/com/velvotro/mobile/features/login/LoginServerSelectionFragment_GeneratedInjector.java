/*
 * Entry point installed in the fragment component; casting the component to this interface and
 * calling its method injects the server selection fragment's members.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginServerSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginServerSelectionFragment_GeneratedInjector {
  void injectLoginServerSelectionFragment(
      LoginServerSelectionFragment loginServerSelectionFragment);
}
