/*
 * Entry point in Hilt's ActivityComponent. Hilt_KeysBackupManageActivity.inject() casts the
 * component to this type to inject the activity's fields.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = KeysBackupManageActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface KeysBackupManageActivity_GeneratedInjector {
   void injectKeysBackupManageActivity(KeysBackupManageActivity activity);
}
