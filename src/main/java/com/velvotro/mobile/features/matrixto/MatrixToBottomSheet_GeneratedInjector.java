/*
 * Declares the entry point Hilt installs in the fragment component. MatrixToBottomSheet is passed
 * to its single method so that its injected fields can be populated.
 */
package com.velvotro.mobile.features.matrixto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatrixToBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatrixToBottomSheet_GeneratedInjector {
  void injectMatrixToBottomSheet(MatrixToBottomSheet matrixToBottomSheet);
}
