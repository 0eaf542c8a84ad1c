/*
 * Entry point in Hilt's activity component. Hilt_CallTransferActivity casts its component to this
 * interface and calls injectCallTransferActivity to fill the activity's fields.
 */
package com.velvotro.mobile.features.call.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallTransferActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallTransferActivity_GeneratedInjector {
  void injectCallTransferActivity(CallTransferActivity callTransferActivity);
}
