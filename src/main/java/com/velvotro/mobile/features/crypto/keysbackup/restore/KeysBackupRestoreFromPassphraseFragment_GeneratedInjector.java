/*
 * Entry point in Hilt's FragmentComponent. Its single method injects a
 * KeysBackupRestoreFromPassphraseFragment's members when the fragment component is cast to this
 * type.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = KeysBackupRestoreFromPassphraseFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface KeysBackupRestoreFromPassphraseFragment_GeneratedInjector {
   void injectKeysBackupRestoreFromPassphraseFragment(KeysBackupRestoreFromPassphraseFragment fragment);
}
