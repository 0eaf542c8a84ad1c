/*
 * Declares a Hilt entry point installed in the fragment component, giving that component a method
 * that injects a CreateSpaceAdd3pidInvitesFragment's fields.
 */
package com.velvotro.mobile.features.spaces.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateSpaceAdd3pidInvitesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateSpaceAdd3pidInvitesFragment_GeneratedInjector {
  void injectCreateSpaceAdd3pidInvitesFragment(
      CreateSpaceAdd3pidInvitesFragment createSpaceAdd3pidInvitesFragment);
}
