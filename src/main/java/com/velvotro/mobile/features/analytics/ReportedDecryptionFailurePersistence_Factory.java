/*
 * Creates ReportedDecryptionFailurePersistence objects from a single Android Context Provider,
 * using the same create, get and newInstance path as the other factories.
 */
package com.velvotro.mobile.features.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportedDecryptionFailurePersistence_Factory implements Factory<ReportedDecryptionFailurePersistence> {
  private final Provider<Context> contextProvider;

  public ReportedDecryptionFailurePersistence_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Requests a Context from the Provider on each call and returns a new object, holding no cached
   * instance between calls.
   */
  @Override
  public ReportedDecryptionFailurePersistence get() {
    return newInstance(contextProvider.get());
  }

  public static ReportedDecryptionFailurePersistence_Factory create(
      Provider<Context> contextProvider) {
    return new ReportedDecryptionFailurePersistence_Factory(contextProvider);
  }

  public static ReportedDecryptionFailurePersistence newInstance(Context context) {
    return new ReportedDecryptionFailurePersistence(context);
  }
}
