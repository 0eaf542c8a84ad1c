/*
 * Entry point installed in Hilt's ActivityComponent: Hilt_SearchActivity.inject() casts its
 * component to this type and calls injectSearchActivity to fill the activity's injected members.
 */
package com.velvotro.mobile.features.home.room.detail.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
