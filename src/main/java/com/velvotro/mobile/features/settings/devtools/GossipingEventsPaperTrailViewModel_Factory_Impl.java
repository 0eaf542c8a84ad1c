/*
 * Adapts GossipingEventsPaperTrailViewModel_Factory to GossipingEventsPaperTrailViewModel.Factory:
 * create(initialState) simply delegates to the wrapped factory's get. The static methods each
 * build one adapter and wrap it in an InstanceFactory, so the returned provider hands back that
 * same adapter on every get().
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class GossipingEventsPaperTrailViewModel_Factory_Impl implements GossipingEventsPaperTrailViewModel.Factory {
  private final GossipingEventsPaperTrailViewModel_Factory delegateFactory;

  public GossipingEventsPaperTrailViewModel_Factory_Impl(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GossipingEventsPaperTrailViewModel create(GossipingEventsPaperTrailState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<GossipingEventsPaperTrailViewModel.Factory> create(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GossipingEventsPaperTrailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the static create above, typed as dagger.internal.Provider for
   * callers that need that type instead of the javax.inject one.
   */
  public static Provider<GossipingEventsPaperTrailViewModel.Factory> createFactoryProvider(
      GossipingEventsPaperTrailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GossipingEventsPaperTrailViewModel_Factory_Impl(delegateFactory));
  }
}
