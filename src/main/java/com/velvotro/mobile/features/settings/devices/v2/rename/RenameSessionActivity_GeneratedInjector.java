/*
 * Entry point installed in Hilt's activity component; the activity's inject() casts the component
 * to this type and calls its one method to fill injected fields.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenameSessionActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RenameSessionActivity_GeneratedInjector {
  void injectRenameSessionActivity(RenameSessionActivity renameSessionActivity);
}
