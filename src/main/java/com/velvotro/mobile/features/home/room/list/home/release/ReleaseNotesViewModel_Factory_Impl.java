/*
 * Adapts ReleaseNotesViewModel_Factory to the ReleaseNotesViewModel.Factory interface, so
 * create(state) only forwards the state to the delegate's get.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNotesViewModel_Factory_Impl implements ReleaseNotesViewModel.Factory {
  private final ReleaseNotesViewModel_Factory delegateFactory;

  public ReleaseNotesViewModel_Factory_Impl(ReleaseNotesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReleaseNotesViewModel create(VectorDummyViewState state) {
    return delegateFactory.get(state);
  }

  public static javax.inject.Provider<ReleaseNotesViewModel.Factory> create(
      ReleaseNotesViewModel_Factory delegateFactory) {
    // Both static methods wrap a single Impl in an InstanceFactory, so the returned provider hands
    // back that same Impl on every get; they differ only in returning javax.inject.Provider or
    // Dagger's own Provider.
    return InstanceFactory.create(new ReleaseNotesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ReleaseNotesViewModel.Factory> createFactoryProvider(
      ReleaseNotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReleaseNotesViewModel_Factory_Impl(delegateFactory));
  }
}
