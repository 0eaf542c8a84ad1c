/*
 * Adapts SpacePeopleViewModel_Factory to the SpacePeopleViewModel.Factory interface, so code that
 * holds only that interface can build the view model from an initial state. Both static methods
 * return an InstanceFactory holding a new adapter, which hands back that same adapter on each get.
 * They differ only in whether the returned Provider type is javax.inject or dagger.internal.
 */
package com.velvotro.mobile.features.spaces.people;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SpacePeopleViewModel_Factory_Impl implements SpacePeopleViewModel.Factory {
  private final SpacePeopleViewModel_Factory delegateFactory;

  public SpacePeopleViewModel_Factory_Impl(SpacePeopleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacePeopleViewModel create(SpacePeopleViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpacePeopleViewModel.Factory> create(
      SpacePeopleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacePeopleViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpacePeopleViewModel.Factory> createFactoryProvider(
      SpacePeopleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacePeopleViewModel_Factory_Impl(delegateFactory));
  }
}
