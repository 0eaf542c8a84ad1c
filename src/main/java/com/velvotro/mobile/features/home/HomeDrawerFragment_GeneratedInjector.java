/*
 * Declares a Hilt entry point installed in the fragment component. Its single method lets that
 * component fill the injected fields of a HomeDrawerFragment instance.
 */
package com.velvotro.mobile.features.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeDrawerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeDrawerFragment_GeneratedInjector {
  void injectHomeDrawerFragment(HomeDrawerFragment homeDrawerFragment);
}
