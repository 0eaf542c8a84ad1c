/*
 * Adapts VectorSettingsLabsViewModel_Factory to the VectorSettingsLabsViewModel.Factory interface:
 * create(state) just forwards to the delegate's get(state). The two static methods each wrap one
 * new adapter in an InstanceFactory, so the returned provider hands back that same adapter on
 * every get().
 */
package com.velvotro.mobile.features.settings.labs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class VectorSettingsLabsViewModel_Factory_Impl implements VectorSettingsLabsViewModel.Factory {
  private final VectorSettingsLabsViewModel_Factory delegateFactory;

  public VectorSettingsLabsViewModel_Factory_Impl(VectorSettingsLabsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorSettingsLabsViewModel create(VectorSettingsLabsViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<VectorSettingsLabsViewModel.Factory> createFactoryProvider(
      VectorSettingsLabsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsLabsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as createFactoryProvider, but typed as javax.inject.Provider
   * instead of the imported dagger.internal.Provider.
   */
  public static javax.inject.Provider<VectorSettingsLabsViewModel.Factory> create(
      VectorSettingsLabsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsLabsViewModel_Factory_Impl(delegateFactory));
  }
}
