/*
 * Builds DecryptionFailureTracker objects from four Providers in the Dagger Factory style. The
 * constructor or create stores the Providers, get() resolves each one and passes the values to
 * newInstance, and newInstance calls the tracker's constructor. The Providers are the only state
 * held.
 */
package com.velvotro.mobile.features.analytics;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.ActiveSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as annotation metadata. get() below builds a new tracker on
 * every call and keeps no reference to it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DecryptionFailureTracker_Factory implements Factory<DecryptionFailureTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ActiveSessionDataSource> sessionDataSourceProvider;

  private final Provider<ReportedDecryptionFailurePersistence> decryptionFailurePersistenceProvider;

  private final Provider<Clock> clockProvider;

  public DecryptionFailureTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<ReportedDecryptionFailurePersistence> decryptionFailurePersistenceProvider,
      Provider<Clock> clockProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.decryptionFailurePersistenceProvider = decryptionFailurePersistenceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DecryptionFailureTracker get() {
    // Java evaluates these arguments left to right, so the clock is requested last. The order must
    // match newInstance's parameters, which the distinct types enforce at compile time.
    return newInstance(analyticsTrackerProvider.get(), sessionDataSourceProvider.get(), decryptionFailurePersistenceProvider.get(), clockProvider.get());
  }

  public static DecryptionFailureTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<ReportedDecryptionFailurePersistence> decryptionFailurePersistenceProvider,
      Provider<Clock> clockProvider) {
    return new DecryptionFailureTracker_Factory(analyticsTrackerProvider, sessionDataSourceProvider, decryptionFailurePersistenceProvider, clockProvider);
  }

  /**
   * Usable without any Provider when the four values are already at hand.
   */
  public static DecryptionFailureTracker newInstance(AnalyticsTracker analyticsTracker,
      ActiveSessionDataSource sessionDataSource,
      ReportedDecryptionFailurePersistence decryptionFailurePersistence, Clock clock) {
    return new DecryptionFailureTracker(analyticsTracker, sessionDataSource, decryptionFailurePersistence, clock);
  }
}
