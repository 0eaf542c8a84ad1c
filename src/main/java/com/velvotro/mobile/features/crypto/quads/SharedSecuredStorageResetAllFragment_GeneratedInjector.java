/*
 * Hilt entry point installed in the fragment component, with one method that injects the members
 * of a SharedSecuredStorageResetAllFragment from that fragment-scoped component.
 */
package com.velvotro.mobile.features.crypto.quads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedSecuredStorageResetAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SharedSecuredStorageResetAllFragment_GeneratedInjector {
  void injectSharedSecuredStorageResetAllFragment(SharedSecuredStorageResetAllFragment sharedSecuredStorageResetAllFragment);
}
