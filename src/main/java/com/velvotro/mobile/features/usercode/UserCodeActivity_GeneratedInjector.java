/*
 * Entry-point interface installed in the activity component; Hilt_UserCodeActivity.inject casts
 * the component to it to fill a UserCodeActivity's fields.
 */
package com.velvotro.mobile.features.usercode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UserCodeActivity.class
)
public interface UserCodeActivity_GeneratedInjector {
  void injectUserCodeActivity(UserCodeActivity userCodeActivity);
}
