/*
 * Declares a Hilt entry point in the fragment component. Its single method lets the component
 * inject the fields of a NewHomeDetailFragment.
 */
package com.velvotro.mobile.features.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewHomeDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewHomeDetailFragment_GeneratedInjector {
  void injectNewHomeDetailFragment(NewHomeDetailFragment newHomeDetailFragment);
}
