/*
 * Lets Hilt's fragment component fill the @Inject fields of VectorSettingsIgnoredUsersFragment.
 */
package com.velvotro.mobile.features.settings.ignored;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VectorSettingsIgnoredUsersFragment in FragmentComponent; Hilt_VectorSettingsIgnoredUsersFragment.inject() casts the component to it.
 */
@OriginatingElement(
    topLevelClass = VectorSettingsIgnoredUsersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VectorSettingsIgnoredUsersFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from inject() on attach; it sets ignoredUsersController.
   */
  void injectVectorSettingsIgnoredUsersFragment(VectorSettingsIgnoredUsersFragment vectorSettingsIgnoredUsersFragment);
}
