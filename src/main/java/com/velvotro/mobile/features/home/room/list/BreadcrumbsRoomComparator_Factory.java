/*
 * Builds BreadcrumbsRoomComparator objects for Dagger by taking a ChronologicalRoomComparator from
 * the injected provider and passing it to the constructor. Because it must keep that provider,
 * create() returns a new factory on each call rather than a shared one.
 */
package com.velvotro.mobile.features.home.room.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreadcrumbsRoomComparator_Factory implements Factory<BreadcrumbsRoomComparator> {
  private final Provider<ChronologicalRoomComparator> chronologicalRoomComparatorProvider;

  public BreadcrumbsRoomComparator_Factory(
      Provider<ChronologicalRoomComparator> chronologicalRoomComparatorProvider) {
    this.chronologicalRoomComparatorProvider = chronologicalRoomComparatorProvider;
  }

  @Override
  public BreadcrumbsRoomComparator get() {
    // The provider is asked again on every get(), so whether comparators share one chronological
    // comparator depends on how that provider is bound.
    return newInstance(chronologicalRoomComparatorProvider.get());
  }

  public static BreadcrumbsRoomComparator_Factory create(
      Provider<ChronologicalRoomComparator> chronologicalRoomComparatorProvider) {
    return new BreadcrumbsRoomComparator_Factory(chronologicalRoomComparatorProvider);
  }

  /**
   * Static path for callers that already hold a comparator; it skips the provider entirely.
   */
  public static BreadcrumbsRoomComparator newInstance(ChronologicalRoomComparator chronologicalRoomComparator) {
    return new BreadcrumbsRoomComparator(chronologicalRoomComparator);
  }
}
