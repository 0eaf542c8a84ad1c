/*
 * Entry point installed in the activity component. Hilt_VectorJitsiActivity casts its component to
 * this type to inject the activity's fields.
 */
package com.velvotro.mobile.features.call.conference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorJitsiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VectorJitsiActivity_GeneratedInjector {
  void injectVectorJitsiActivity(VectorJitsiActivity vectorJitsiActivity);
}
