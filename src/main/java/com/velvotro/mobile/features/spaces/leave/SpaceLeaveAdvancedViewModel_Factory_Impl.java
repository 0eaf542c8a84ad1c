/*
 * Adapts SpaceLeaveAdvancedViewModel_Factory to SpaceLeaveAdvancedViewModel.Factory, so callers
 * pass only an initial state. Both static methods wrap a single adapter in an InstanceFactory, so
 * every lookup through the returned provider yields that same adapter.
 */
package com.velvotro.mobile.features.spaces.leave;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpaceLeaveAdvancedViewModel_Factory_Impl implements SpaceLeaveAdvancedViewModel.Factory {
  private final SpaceLeaveAdvancedViewModel_Factory delegateFactory;

  public SpaceLeaveAdvancedViewModel_Factory_Impl(SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceLeaveAdvancedViewModel create(SpaceLeaveAdvanceViewState initialState) {
    // The delegate fetches a session and a handler on each call, then builds the view model with
    // the given state.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpaceLeaveAdvancedViewModel.Factory> create(
      SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceLeaveAdvancedViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed with Dagger's internal Provider rather than javax.inject.Provider.
  public static Provider<SpaceLeaveAdvancedViewModel.Factory> createFactoryProvider(
      SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceLeaveAdvancedViewModel_Factory_Impl(delegateFactory));
  }
}
