/*
 * Hilt entry point installed in the fragment component, declaring the one method through which
 * that component injects the fields of an AnalyticsOptInFragment.
 */
package com.velvotro.mobile.features.analytics.ui.consent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalyticsOptInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalyticsOptInFragment_GeneratedInjector {
  void injectAnalyticsOptInFragment(AnalyticsOptInFragment analyticsOptInFragment);
}
