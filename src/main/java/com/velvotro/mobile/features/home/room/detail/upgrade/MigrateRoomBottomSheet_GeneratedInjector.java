/*
 * Declares a Hilt entry point installed in FragmentComponent. Its single method takes a
 * MigrateRoomBottomSheet, so the fragment component can fill in that sheet's injected members.
 */
package com.velvotro.mobile.features.home.room.detail.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MigrateRoomBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MigrateRoomBottomSheet_GeneratedInjector {
  void injectMigrateRoomBottomSheet(MigrateRoomBottomSheet migrateRoomBottomSheet);
}
