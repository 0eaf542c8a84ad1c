/*
 * Activity-component entry point that Hilt_PstnDialActivity casts its component to, in order to
 * inject a PstnDialActivity's fields.
 */
package com.velvotro.mobile.features.call.dialpad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PstnDialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PstnDialActivity_GeneratedInjector {
  void injectPstnDialActivity(PstnDialActivity pstnDialActivity);
}
