package com.velvotro.mobile.features.settings.devices.v2.othersessions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the view component. It sets the fields of the view passed in.
 */
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = OtherSessionsSecurityRecommendationView.class
)
public interface OtherSessionsSecurityRecommendationView_GeneratedInjector {
  void injectOtherSessionsSecurityRecommendationView(
      OtherSessionsSecurityRecommendationView unsafeOtherSessionsSecurityRecommendationView);
}
