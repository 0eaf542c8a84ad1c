/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectBootstrapBottomSheet, which fills the injected members of the BootstrapBottomSheet passed
 * to it.
 */
package com.velvotro.mobile.features.crypto.recover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootstrapBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BootstrapBottomSheet_GeneratedInjector {
  void injectBootstrapBottomSheet(BootstrapBottomSheet bootstrapBottomSheet);
}
