/*
 * Adapts SpacePreviewViewModel_Factory to the SpacePreviewViewModel.Factory interface by passing
 * the initial state straight to the delegate's get. Each of the two static methods wraps a new
 * adapter in an InstanceFactory, which then returns that one adapter on every request. One method
 * is typed as the javax provider and the other as Dagger's own provider type.
 */
package com.velvotro.mobile.features.spaces.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpacePreviewViewModel_Factory_Impl implements SpacePreviewViewModel.Factory {
  private final SpacePreviewViewModel_Factory delegateFactory;

  public SpacePreviewViewModel_Factory_Impl(SpacePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacePreviewViewModel create(SpacePreviewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpacePreviewViewModel.Factory> create(
      SpacePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpacePreviewViewModel.Factory> createFactoryProvider(
      SpacePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
