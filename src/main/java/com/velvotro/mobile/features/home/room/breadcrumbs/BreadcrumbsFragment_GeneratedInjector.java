package com.velvotro.mobile.features.home.room.breadcrumbs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, used to inject
 * BreadcrumbsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = BreadcrumbsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BreadcrumbsFragment_GeneratedInjector {
  void injectBreadcrumbsFragment(BreadcrumbsFragment breadcrumbsFragment);
}
