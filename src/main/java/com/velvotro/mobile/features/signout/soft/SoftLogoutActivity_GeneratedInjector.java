/*
 * Entry point installed in the Hilt activity component. Its one method fills the injectable
 * members of a SoftLogoutActivity, and Hilt_SoftLogoutActivity reaches it by casting
 * generatedComponent().
 */
package com.velvotro.mobile.features.signout.soft;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoftLogoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SoftLogoutActivity_GeneratedInjector {
  void injectSoftLogoutActivity(SoftLogoutActivity softLogoutActivity);
}
