/*
 * Entry point in Hilt's FragmentComponent. Its one method injects the members of a
 * KeysBackupRestoreSuccessFragment when the fragment component is cast to this type.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = KeysBackupRestoreSuccessFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface KeysBackupRestoreSuccessFragment_GeneratedInjector {
   void injectKeysBackupRestoreSuccessFragment(KeysBackupRestoreSuccessFragment fragment);
}
