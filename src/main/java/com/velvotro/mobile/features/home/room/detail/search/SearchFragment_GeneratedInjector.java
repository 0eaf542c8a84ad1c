/*
 * Entry point installed in Hilt's FragmentComponent, so code holding that component can cast it to
 * this type and call injectSearchFragment to fill the fragment's members.
 */
package com.velvotro.mobile.features.home.room.detail.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
