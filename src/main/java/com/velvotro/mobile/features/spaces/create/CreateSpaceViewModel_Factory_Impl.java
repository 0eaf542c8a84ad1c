/*
 * Adapts CreateSpaceViewModel_Factory to the CreateSpaceViewModel.Factory interface, so callers
 * build a view model by passing only its initial state while the delegate supplies the injected
 * services.
 */
package com.velvotro.mobile.features.spaces.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CreateSpaceViewModel_Factory_Impl implements CreateSpaceViewModel.Factory {
  private final CreateSpaceViewModel_Factory delegateFactory;

  public CreateSpaceViewModel_Factory_Impl(CreateSpaceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateSpaceViewModel create(CreateSpaceState initialState) {
    // Forwards the state unchanged; the delegate resolves the services on every call.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<CreateSpaceViewModel.Factory> create(
      CreateSpaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateSpaceViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above but typed as dagger.internal.Provider; both wrap one adapter in an
   * InstanceFactory, which returns that same adapter on each get.
   */
  public static Provider<CreateSpaceViewModel.Factory> createFactoryProvider(
      CreateSpaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateSpaceViewModel_Factory_Impl(delegateFactory));
  }
}
