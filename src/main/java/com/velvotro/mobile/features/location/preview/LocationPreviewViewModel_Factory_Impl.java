/*
 * Adapts LocationPreviewViewModel_Factory to the view model's Factory interface: create(state)
 * forwards the state to the delegate's get, which supplies the remaining dependencies.
 */
package com.velvotro.mobile.features.location.preview;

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
public final class LocationPreviewViewModel_Factory_Impl implements LocationPreviewViewModel.Factory {
  private final LocationPreviewViewModel_Factory delegateFactory;

  public LocationPreviewViewModel_Factory_Impl(LocationPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationPreviewViewModel create(LocationPreviewViewState locationPreviewViewState) {
    return delegateFactory.get(locationPreviewViewState);
  }

  // Both static methods wrap a single adapter in an InstanceFactory, so every get() on the
  // returned provider yields that same adapter. They differ only in returning dagger's Provider
  // type or the javax one.
  public static Provider<LocationPreviewViewModel.Factory> createFactoryProvider(
      LocationPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationPreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<LocationPreviewViewModel.Factory> create(
      LocationPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
