/*
 * Supplies ReactionsSummaryFactory objects through a single shared factory that holds no state.
 * get() builds a new ReactionsSummaryFactory on every call.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation records the activity scope, yet get() itself keeps nothing between calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReactionsSummaryFactory_Factory implements Factory<ReactionsSummaryFactory> {
  @Override
  public ReactionsSummaryFactory get() {
    return newInstance();
  }

  public static ReactionsSummaryFactory_Factory create() {
    // Returns the shared instance rather than a new factory, since the factory has no fields that
    // could differ.
    return InstanceHolder.INSTANCE;
  }

  public static ReactionsSummaryFactory newInstance() {
    return new ReactionsSummaryFactory();
  }

  // The JVM initializes this nested class only on first access, so INSTANCE is created once,
  // lazily and without explicit locking.
  public static final class InstanceHolder {
    private static final ReactionsSummaryFactory_Factory INSTANCE = new ReactionsSummaryFactory_Factory();

    private InstanceHolder() {}
  }
}
