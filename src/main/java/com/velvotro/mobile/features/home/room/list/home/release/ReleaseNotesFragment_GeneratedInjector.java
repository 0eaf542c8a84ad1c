/*
 * Hilt entry point installed in the fragment component; its one method takes a
 * ReleaseNotesFragment so the component can set that fragment's injected fields.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReleaseNotesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReleaseNotesFragment_GeneratedInjector {
  void injectReleaseNotesFragment(ReleaseNotesFragment releaseNotesFragment);
}
