/*
 * Declares the entry point Hilt installs in the fragment component. MatrixToRoomSpaceFragment is
 * passed to its single method so that its avatar and space card renderer fields can be populated.
 */
package com.velvotro.mobile.features.matrixto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatrixToRoomSpaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatrixToRoomSpaceFragment_GeneratedInjector {
  void injectMatrixToRoomSpaceFragment(MatrixToRoomSpaceFragment matrixToRoomSpaceFragment);
}
