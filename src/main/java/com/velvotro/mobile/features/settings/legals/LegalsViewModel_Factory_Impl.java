/*
 * Implements LegalsViewModel.Factory by forwarding create(state) to a LegalsViewModel_Factory.
 * Both static methods build one adapter and wrap it in an InstanceFactory, which returns that same
 * adapter on every get(). They differ only in the declared Provider type: dagger.internal versus
 * javax.inject.
 */
package com.velvotro.mobile.features.settings.legals;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LegalsViewModel_Factory_Impl implements LegalsViewModel.Factory {
  private final LegalsViewModel_Factory delegateFactory;

  public LegalsViewModel_Factory_Impl(LegalsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegalsViewModel create(LegalsState state) {
    return delegateFactory.get(state);
  }

  public static Provider<LegalsViewModel.Factory> createFactoryProvider(
      LegalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegalsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<LegalsViewModel.Factory> create(
      LegalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegalsViewModel_Factory_Impl(delegateFactory));
  }
}
