package com.velvotro.mobile.features.roomdirectory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, used to inject
 * PublicRoomsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PublicRoomsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PublicRoomsFragment_GeneratedInjector {
  void injectPublicRoomsFragment(PublicRoomsFragment publicRoomsFragment);
}
