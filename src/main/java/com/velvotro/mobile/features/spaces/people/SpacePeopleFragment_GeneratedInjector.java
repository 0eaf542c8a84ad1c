/*
 * Declares a Hilt entry point in the fragment component. Once the component is cast to this type,
 * its single method injects the fields of SpacePeopleFragment.
 */
package com.velvotro.mobile.features.spaces.people;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpacePeopleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpacePeopleFragment_GeneratedInjector {
  void injectSpacePeopleFragment(SpacePeopleFragment spacePeopleFragment);
}
