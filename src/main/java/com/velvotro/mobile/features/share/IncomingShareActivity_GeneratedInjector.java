/*
 * Entry point installed in ActivityComponent; Hilt_IncomingShareActivity.inject() casts the
 * activity's component to this interface and calls injectIncomingShareActivity with itself.
 */
package com.velvotro.mobile.features.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IncomingShareActivity.class
)
public interface IncomingShareActivity_GeneratedInjector {
  void injectIncomingShareActivity(IncomingShareActivity incomingShareActivity);
}
