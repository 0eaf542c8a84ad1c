/*
 * Wraps WidgetViewModel_Factory as an implementation of WidgetViewModel.Factory, turning
 * create(initialState) into a call to the delegate's get with the same state.
 */
package com.velvotro.mobile.features.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetViewModel_Factory_Impl implements WidgetViewModel.Factory {
  private final WidgetViewModel_Factory delegateFactory;

  public WidgetViewModel_Factory_Impl(WidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetViewModel create(WidgetViewState initialState) {
    // No state is kept between calls, so two creates with the same state give two distinct view
    // models.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<WidgetViewModel.Factory> create(
      WidgetViewModel_Factory delegateFactory) {
    // Wrapped in an InstanceFactory, so the provider always returns this single adapter.
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }

  // Returns the same kind of adapter under Dagger's internal Provider type instead of the javax
  // one.
  public static Provider<WidgetViewModel.Factory> createFactoryProvider(
      WidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }
}
