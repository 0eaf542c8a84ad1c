package com.velvotro.mobile.features.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point. Hilt_ReAuthActivity casts its component to this type to
 * inject fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReAuthActivity.class
)
public interface ReAuthActivity_GeneratedInjector {
  void injectReAuthActivity(ReAuthActivity reAuthActivity);
}
