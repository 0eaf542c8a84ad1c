/*
 * Entry point installed in ActivityComponent; Hilt_SignedOutActivity.inject() casts its component
 * to this type and passes itself to injectSignedOutActivity.
 */
package com.velvotro.mobile.features.signout.hard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SignedOutActivity.class
)
public interface SignedOutActivity_GeneratedInjector {
  void injectSignedOutActivity(SignedOutActivity signedOutActivity);
}
