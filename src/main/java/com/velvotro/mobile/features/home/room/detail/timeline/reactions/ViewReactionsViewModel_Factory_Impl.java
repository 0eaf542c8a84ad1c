/*
 * Implements ViewReactionsViewModel.Factory by passing each create call to a
 * ViewReactionsViewModel_Factory, which adds the injected dependencies. The static methods wrap a
 * new instance in InstanceFactory so it can be supplied as a provider.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ViewReactionsViewModel_Factory_Impl implements ViewReactionsViewModel.Factory {
  private final ViewReactionsViewModel_Factory delegateFactory;

  public ViewReactionsViewModel_Factory_Impl(ViewReactionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewReactionsViewModel create(DisplayReactionsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Returns the javax.inject Provider type; createFactoryProvider below builds the same object but
   * returns Dagger's own Provider type.
   */
  public static javax.inject.Provider<ViewReactionsViewModel.Factory> create(
      ViewReactionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ViewReactionsViewModel.Factory> createFactoryProvider(
      ViewReactionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
  }
}
