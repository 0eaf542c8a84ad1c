/*
 * Declares the one injection method that the fragment-scoped component, where @InstallIn places
 * it, provides for KeysBackupSettingsFragment; @OriginatingElement ties it to that fragment class.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeysBackupSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KeysBackupSettingsFragment_GeneratedInjector {
  void injectKeysBackupSettingsFragment(KeysBackupSettingsFragment keysBackupSettingsFragment);
}
