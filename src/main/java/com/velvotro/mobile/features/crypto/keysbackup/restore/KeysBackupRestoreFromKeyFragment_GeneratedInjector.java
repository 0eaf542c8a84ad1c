/*
 * Entry point in Hilt's FragmentComponent. Its one method injects the members of a
 * KeysBackupRestoreFromKeyFragment when the fragment component is cast to this type.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = KeysBackupRestoreFromKeyFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface KeysBackupRestoreFromKeyFragment_GeneratedInjector {
   void injectKeysBackupRestoreFromKeyFragment(KeysBackupRestoreFromKeyFragment fragment);
}
