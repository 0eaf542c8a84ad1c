/*
 * Builds BugReportViewModel instances that combine a caller-supplied initial state with an
 * ActiveSessionHolder taken from an injected provider. get() resolves the provider on each call,
 * and newInstance does the construction.
 */
package com.velvotro.mobile.features.rageshake;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BugReportViewModel_Factory {
  // Read on every get(), not at construction, so each view model receives whatever the provider
  // returns at that moment.
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public BugReportViewModel_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  // The state comes from the caller and the session holder from the provider, and the state goes
  // first because BugReportViewModel's constructor takes them in that order.
  public BugReportViewModel get(BugReportState initialState) {
    return newInstance(initialState, activeSessionHolderProvider.get());
  }

  public static BugReportViewModel_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new BugReportViewModel_Factory(activeSessionHolderProvider);
  }

  public static BugReportViewModel newInstance(BugReportState initialState,
      ActiveSessionHolder activeSessionHolder) {
    return new BugReportViewModel(initialState, activeSessionHolder);
  }
}
