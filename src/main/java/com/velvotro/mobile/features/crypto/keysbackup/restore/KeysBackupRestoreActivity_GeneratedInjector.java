/*
 * Entry point installed in Hilt's ActivityComponent. Hilt_KeysBackupRestoreActivity.inject() casts
 * its component to this type and calls the single method to inject the activity's fields.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = KeysBackupRestoreActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface KeysBackupRestoreActivity_GeneratedInjector {
   void injectKeysBackupRestoreActivity(KeysBackupRestoreActivity activity);
}
