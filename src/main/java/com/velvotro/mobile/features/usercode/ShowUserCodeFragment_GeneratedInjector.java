/*
 * Entry-point interface installed in the fragment component; its one method lets the component
 * inject the fields of a ShowUserCodeFragment instance.
 */
package com.velvotro.mobile.features.usercode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShowUserCodeFragment.class
)
public interface ShowUserCodeFragment_GeneratedInjector {
  void injectShowUserCodeFragment(ShowUserCodeFragment showUserCodeFragment);
}
