/*
 * Hilt entry point in the activity component; Hilt_AnalyticsOptInActivity casts its generated
 * component to this interface and calls the single method to inject an AnalyticsOptInActivity's
 * fields.
 */
package com.velvotro.mobile.features.analytics.ui.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalyticsOptInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnalyticsOptInActivity_GeneratedInjector {
  void injectAnalyticsOptInActivity(AnalyticsOptInActivity analyticsOptInActivity);
}
