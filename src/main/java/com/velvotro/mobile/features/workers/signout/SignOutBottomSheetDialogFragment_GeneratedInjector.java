/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a SignOutBottomSheetDialogFragment.
 */
package com.velvotro.mobile.features.workers.signout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignOutBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
public interface SignOutBottomSheetDialogFragment_GeneratedInjector {
  void injectSignOutBottomSheetDialogFragment(
      SignOutBottomSheetDialogFragment signOutBottomSheetDialogFragment);
}
