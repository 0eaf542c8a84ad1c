/*
 * Hilt entry point installed in the activity component. Hilt_SharedSecureStorageActivity.inject()
 * casts the component to this interface and calls its one method to fill the activity's injected
 * members.
 */
package com.velvotro.mobile.features.crypto.quads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedSecureStorageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharedSecureStorageActivity_GeneratedInjector {
  void injectSharedSecureStorageActivity(SharedSecureStorageActivity sharedSecureStorageActivity);
}
