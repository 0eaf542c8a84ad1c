/*
 * Hilt entry point for FtueAuthChooseProfilePictureFragment, installed in the fragment component.
 * Calling its method performs member injection, setting the fragment's dialog helper factory and
 * avatar renderer fields.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthChooseProfilePictureFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthChooseProfilePictureFragment_GeneratedInjector {
  void injectFtueAuthChooseProfilePictureFragment(
      FtueAuthChooseProfilePictureFragment ftueAuthChooseProfilePictureFragment);
}
