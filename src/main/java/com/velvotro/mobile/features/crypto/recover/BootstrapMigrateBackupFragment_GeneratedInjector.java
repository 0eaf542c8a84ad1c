/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements
 * injectBootstrapMigrateBackupFragment, which fills the injected members of the
 * BootstrapMigrateBackupFragment it receives.
 */
package com.velvotro.mobile.features.crypto.recover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootstrapMigrateBackupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BootstrapMigrateBackupFragment_GeneratedInjector {
  void injectBootstrapMigrateBackupFragment(
      BootstrapMigrateBackupFragment bootstrapMigrateBackupFragment);
}
