/*
 * Adapts RenameSessionViewModel_Factory to the RenameSessionViewModel.Factory interface by
 * forwarding create(initialState) to the delegate's get.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename;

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
public final class RenameSessionViewModel_Factory_Impl implements RenameSessionViewModel.Factory {
  private final RenameSessionViewModel_Factory delegateFactory;

  public RenameSessionViewModel_Factory_Impl(RenameSessionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenameSessionViewModel create(RenameSessionViewState initialState) {
    // Passes the state through unchanged, so dependency lookup happens in the delegate on each
    // call.
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RenameSessionViewModel.Factory> create(
      RenameSessionViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
    // same adapter object.
    return InstanceFactory.create(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }

  // Same wrapping as create, typed as dagger.internal.Provider instead of javax.inject.Provider
  // for callers that expect that type.
  public static Provider<RenameSessionViewModel.Factory> createFactoryProvider(
      RenameSessionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }
}
