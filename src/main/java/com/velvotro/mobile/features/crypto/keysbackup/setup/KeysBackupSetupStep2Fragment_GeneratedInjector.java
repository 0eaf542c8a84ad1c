/*
 * Hilt entry point installed in the fragment component, with one method that injects the members
 * of a KeysBackupSetupStep2Fragment from that fragment-scoped component.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeysBackupSetupStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KeysBackupSetupStep2Fragment_GeneratedInjector {
  void injectKeysBackupSetupStep2Fragment(KeysBackupSetupStep2Fragment keysBackupSetupStep2Fragment);
}
