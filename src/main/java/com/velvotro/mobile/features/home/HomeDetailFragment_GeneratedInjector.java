/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a HomeDetailFragment instance.
 */
package com.velvotro.mobile.features.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeDetailFragment_GeneratedInjector {
  void injectHomeDetailFragment(HomeDetailFragment homeDetailFragment);
}
