/*
 * Supplies ContentDownloadStateTrackerBinder objects to Dagger from a single ActiveSessionHolder
 * provider; get resolves it and passes the holder to newInstance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries the activity scope name, but the factory itself keeps no instance, so each
 * get returns a new binder.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ContentDownloadStateTrackerBinder_Factory implements Factory<ContentDownloadStateTrackerBinder> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public ContentDownloadStateTrackerBinder_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public ContentDownloadStateTrackerBinder get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static ContentDownloadStateTrackerBinder_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new ContentDownloadStateTrackerBinder_Factory(activeSessionHolderProvider);
  }

  /**
   * Direct path for callers that already hold an ActiveSessionHolder; it is the only call to the
   * constructor in this file.
   */
  public static ContentDownloadStateTrackerBinder newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new ContentDownloadStateTrackerBinder(activeSessionHolder);
  }
}
