/*
 * Adapts LiveLocationMapViewModel_Factory to the LiveLocationMapViewModel.Factory interface, whose
 * create takes the view state and forwards it to the delegate's get.
 */
package com.velvotro.mobile.features.location.live.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveLocationMapViewModel_Factory_Impl implements LiveLocationMapViewModel.Factory {
  private final LiveLocationMapViewModel_Factory delegateFactory;

  public LiveLocationMapViewModel_Factory_Impl(LiveLocationMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveLocationMapViewModel create(LiveLocationMapViewState state) {
    return delegateFactory.get(state);
  }

  // Both static methods wrap one new Impl in an InstanceFactory, whose get always returns that
  // same instance; they differ only in returning javax.inject.Provider or Dagger's own Provider
  // type.
  public static javax.inject.Provider<LiveLocationMapViewModel.Factory> create(
      LiveLocationMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<LiveLocationMapViewModel.Factory> createFactoryProvider(
      LiveLocationMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }
}
