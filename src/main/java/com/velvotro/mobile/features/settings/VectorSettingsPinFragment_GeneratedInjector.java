/*
 * Entry point installed in the fragment component. Its single method injects the members of a
 * VectorSettingsPinFragment when the fragment's component is cast to this interface.
 */
package com.velvotro.mobile.features.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorSettingsPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsPinFragment_GeneratedInjector {
  void injectVectorSettingsPinFragment(VectorSettingsPinFragment vectorSettingsPinFragment);
}
