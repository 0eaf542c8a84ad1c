/*
 * Hilt entry point installed in the activity component. Hilt_KeysBackupSetupActivity.inject()
 * casts the component to this interface and calls its one method to fill the activity's injected
 * members.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeysBackupSetupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KeysBackupSetupActivity_GeneratedInjector {
  void injectKeysBackupSetupActivity(KeysBackupSetupActivity keysBackupSetupActivity);
}
