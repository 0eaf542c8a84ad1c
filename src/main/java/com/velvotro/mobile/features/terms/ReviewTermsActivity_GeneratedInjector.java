/*
 * Declares the method an activity-scoped component exposes to fill ReviewTermsActivity's injected
 * fields. Hilt_ReviewTermsActivity.inject casts its component to this interface and calls it once.
 */
package com.velvotro.mobile.features.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for injecting into com.velvotro.mobile.features.terms.ReviewTermsActivity
 */
@OriginatingElement(
    topLevelClass = ReviewTermsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReviewTermsActivity_GeneratedInjector {
  void injectReviewTermsActivity(ReviewTermsActivity reviewTermsActivity);
}
