/*
 * Entry point installed in Hilt's fragment component, whose single method fills a
 * RenameSessionFragment's injected fields when the component is cast to this type.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenameSessionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RenameSessionFragment_GeneratedInjector {
  void injectRenameSessionFragment(RenameSessionFragment renameSessionFragment);
}
