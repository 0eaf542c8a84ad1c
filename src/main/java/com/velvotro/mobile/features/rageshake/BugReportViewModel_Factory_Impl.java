/*
 * Adapts BugReportViewModel_Factory to BugReportViewModel.Factory, so a caller supplies only the
 * initial state. The static methods wrap a single adapter instance in a provider that hands out
 * that one instance.
 */
package com.velvotro.mobile.features.rageshake;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BugReportViewModel_Factory_Impl implements BugReportViewModel.Factory {
  private final BugReportViewModel_Factory delegateFactory;

  public BugReportViewModel_Factory_Impl(BugReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BugReportViewModel create(BugReportState initialState) {
    // Delegates entirely, so the session holder is resolved inside the delegate's get().
    return delegateFactory.get(initialState);
  }

  public static Provider<BugReportViewModel.Factory> createFactoryProvider(
      BugReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BugReportViewModel_Factory_Impl(delegateFactory));
  }

  // Same as createFactoryProvider but typed as a javax.inject Provider.
  public static javax.inject.Provider<BugReportViewModel.Factory> create(
      BugReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BugReportViewModel_Factory_Impl(delegateFactory));
  }
}
