/*
 * Declares the method a fragment-scoped component exposes to fill ReviewTermsFragment's injected
 * fields. It is installed in FragmentComponent, so the fragment's component can be cast to it when
 * injecting.
 */
package com.velvotro.mobile.features.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for injecting into com.velvotro.mobile.features.terms.ReviewTermsFragment
 */
@OriginatingElement(
    topLevelClass = ReviewTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewTermsFragment_GeneratedInjector {
  void injectReviewTermsFragment(ReviewTermsFragment reviewTermsFragment);
}
